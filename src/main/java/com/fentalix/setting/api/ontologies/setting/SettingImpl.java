/*
 * Gives a subject in a backing model typed accessors for two properties: hasObjectValue, a set of
 * linked Things, and hasDataValue, a single Literal. Each method creates the predicate IRI from
 * its constant on every call. It runs Java values through the value converter registry to get RDF
 * values, or runs RDF values back the other way. It then calls the matching ThingImpl property
 * helper, so all reads and writes go to the backing model.
 */
package com.fentalix.setting.api.ontologies.setting;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;
import com.fentalix.setting.api.ontologies.Setting;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.Literal;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

public class SettingImpl extends ThingImpl implements Thing, Setting, Setting_Thing {

    public SettingImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public SettingImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    /**
     * Adds a hasObjectValue.
     * 
     * @param hasObjectValue hasObjectValue to add
     * @return true if hasObjectValue was added successfully
     */
    @Override
    public boolean addHasObjectValue(Thing hasObjectValue) throws OrmException {
        // The Thing is converted to an RDF value before adding, with this setting passed to the
        // registry as the converting Thing, and the boolean comes straight from addProperty.
        return addProperty(valueConverterRegistry.convertType(hasObjectValue, this), valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    /**
     * Remove hasObjectValue
     * 
     * @param hasObjectValue hasObjectValue to remove
     * @return true if hasObjectValue was removed successfully
     */
    @Override
    public boolean removeHasObjectValue(Thing hasObjectValue) throws OrmException {
        return removeProperty(valueConverterRegistry.convertType(hasObjectValue, this), valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    /**
     * Gets all hasObjectValue values.
     * 
     * @return hasObjectValue
     */
    @Override
    public Set<Thing> getHasObjectValue() throws OrmException {
        // Raw values under the predicate are read first and then converted as a set to Thing
        // objects.
        Set<Value> value = getProperties(valueFactory.createIRI(Setting.hasObjectValue_IRI));
        return valueConverterRegistry.convertValues(value, this, Thing.class);
    }

    @Override
    public Set<Resource> getHasObjectValue_resource() throws OrmException {
        Set<Value> value = getProperties(valueFactory.createIRI(Setting.hasObjectValue_IRI));
        // Reads the same predicate as getHasObjectValue but converts each value to a Resource,
        // giving the linked identifiers instead of Thing wrappers.
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    @Override
    public void setHasObjectValue(Set<Thing> hasObjectValue) throws OrmException {
        // The whole input set is converted in one convertTypes call before setProperties writes it
        // under the predicate.
        setProperties(valueConverterRegistry.convertTypes(hasObjectValue, this), valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    /**
     * Clears all hasObjectValue
     * 
     * @return true if hasObjectValue was cleared successfully
     */
    @Override
    public boolean clearHasObjectValue() {
        return clearProperty(valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    /**
     * Gets the hasDataValue.
     * 
     * @return hasDataValue
     */
    @Override
    public Optional<Literal> getHasDataValue() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI(Setting.hasDataValue_IRI));

        // With no value under the predicate, the registry is never called and empty is returned.
        // Otherwise the single value is converted to a Literal.
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Literal.class));
        } else {
            return Optional.empty();
        }
    }

    @Override
    public void setHasDataValue(Literal hasDataValue) throws OrmException {
        // Unlike the object property, this writes one converted value through setProperty instead
        // of a set.
        setProperty(valueConverterRegistry.convertType(hasDataValue, this), valueFactory.createIRI(Setting.hasDataValue_IRI));
    }

    /**
     * Clears the hasDataValue.
     * 
     * @return true if hasDataValue was cleared successfully
     */
    @Override
    public boolean clearHasDataValue() {
        return clearProperty(valueFactory.createIRI(Setting.hasDataValue_IRI));
    }

}
