/*
 * Implements the Setting accessors for a plain Setting subject, reading and writing statements on
 * that subject in the backing model through ThingImpl's helpers. hasObjectValue may hold many
 * values and supports adding, removing, replacing, clearing and two read views. hasDataValue is a
 * single literal that supports get, set and clear. Every write first converts the Java argument to
 * an RDF value through the registry, and every read converts stored values back to the requested
 * type.
 */
package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.Literal;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Impl of Setting
 */
public class SettingImpl extends ThingImpl implements Thing, Setting, Setting_Thing {
    public SettingImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
                       ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public SettingImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
                       ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    @Override
    public boolean addHasObjectValue(Thing hasObjectValue) throws OrmException {
        // A single Thing is converted and passed to addProperty; to replace all values at once use
        // setHasObjectValue.
        return addProperty(valueConverterRegistry.convertType(hasObjectValue, this),
                valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public boolean removeHasObjectValue(Thing hasObjectValue) throws OrmException {
        // Removal converts the Thing with the same registry call used on add, so both paths build
        // the same RDF value for a given Thing.
        return removeProperty(valueConverterRegistry.convertType(hasObjectValue, this),
                valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public Set<Thing> getHasObjectValue() throws OrmException {
        // Gathers all hasObjectValue statements and converts each value to Thing through the
        // registry.
        Set<Value> values = getProperties(valueFactory.createIRI(
                Setting.hasObjectValue_IRI));
        return valueConverterRegistry.convertValues(values, this, Thing.class);
    }

    @Override
    public Set<Resource> getHasObjectValue_resource() throws OrmException {
        // Gathers the same statements but converts them to Resource, returning identifiers instead
        // of Thing objects.
        Set<Value> values = getProperties(valueFactory.createIRI(
                Setting.hasObjectValue_IRI));
        return valueConverterRegistry.convertValues(values, this, Resource.class);
    }

    @Override
    public void setHasObjectValue(Set<Thing> hasObjectValues) throws OrmException {
        // convertTypes converts the whole set before one setProperties call writes it under the
        // hasObjectValue predicate.
        setProperties(valueConverterRegistry.convertTypes(hasObjectValues, this),
                valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public boolean clearHasObjectValue() {
        return clearProperty(valueFactory.createIRI(
                Setting.hasObjectValue_IRI));
    }

    @Override
    public Optional<Literal> getHasDataValue() throws OrmException {
        // hasDataValue is fetched as at most one value; when it is absent the getter returns
        // Optional.empty() instead of failing.
        Optional<Value> value = getProperty(valueFactory.createIRI(
                Setting.hasDataValue_IRI));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Literal.class));
        } else {
            return Optional.empty();
        }
    }

    @Override
    public void setHasDataValue(Literal hasDataValue) throws OrmException {
        // The Literal goes through convertType before setProperty stores it, following the same
        // path as every other write.
        setProperty(valueConverterRegistry.convertType(hasDataValue, this),
                valueFactory.createIRI(Setting.hasDataValue_IRI));
    }

    @Override
    public boolean clearHasDataValue() {
        // Affects only hasDataValue statements; any hasObjectValue values stay in place.
        return clearProperty(valueFactory.createIRI(
                Setting.hasDataValue_IRI));
    }
}
