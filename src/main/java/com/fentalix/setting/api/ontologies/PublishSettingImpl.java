/*
 * Implements the Setting accessors for a PublishSetting subject. These cover a multi-valued
 * hasObjectValue property that links to other things and a single hasDataValue literal. Both are
 * stored as statements on the subject in the backing model through ThingImpl's property helpers.
 * Object values can be read back as Thing objects or as bare Resources. The registry converts each
 * Java argument into an RDF value before it is added, removed or written.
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
 * Impl of PublishSetting
 */
public class PublishSettingImpl extends ThingImpl
        implements Thing, PublishSetting, Setting, Setting_Thing {
    public PublishSettingImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
                              ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public PublishSettingImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
                              ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    @Override
    public boolean addHasObjectValue(Thing hasObjectValue) throws OrmException {
        // Adds one converted value through addProperty, whereas setHasObjectValue hands a whole
        // converted set to setProperties.
        return addProperty(valueConverterRegistry.convertType(hasObjectValue, this),
                valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public boolean removeHasObjectValue(Thing hasObjectValue) throws OrmException {
        // The Thing is converted the same way as in addHasObjectValue, so the removed statement is
        // the one that the add path would have written.
        return removeProperty(valueConverterRegistry.convertType(hasObjectValue, this),
                valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public Set<Thing> getHasObjectValue() throws OrmException {
        // Reads every hasObjectValue statement on the subject and has the registry convert each
        // value to Thing.
        Set<Value> values = getProperties(valueFactory.createIRI(
                Setting.hasObjectValue_IRI));
        return valueConverterRegistry.convertValues(values, this, Thing.class);
    }

    @Override
    public Set<Resource> getHasObjectValue_resource() throws OrmException {
        // Reads the same statements as getHasObjectValue but converts them to Resource, so callers
        // get the identifiers without Thing objects being built.
        Set<Value> values = getProperties(valueFactory.createIRI(
                Setting.hasObjectValue_IRI));
        return valueConverterRegistry.convertValues(values, this, Resource.class);
    }

    @Override
    public void setHasObjectValue(Set<Thing> hasObjectValues) throws OrmException {
        // The whole set is converted with convertTypes and passed to setProperties in a single
        // call.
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
        // hasDataValue is read as a single value; with no statement the getter returns
        // Optional.empty(), otherwise the registry converts the value to Literal.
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
        setProperty(valueConverterRegistry.convertType(hasDataValue, this),
                valueFactory.createIRI(Setting.hasDataValue_IRI));
    }

    @Override
    public boolean clearHasDataValue() {
        // Clears only hasDataValue statements; hasObjectValue is cleared separately by
        // clearHasObjectValue.
        return clearProperty(valueFactory.createIRI(
                Setting.hasDataValue_IRI));
    }
}
