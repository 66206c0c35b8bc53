/*
 * Maps the hasObjectValue and hasDataValue properties of an ApplicationSetting onto triples in its
 * ThingImpl backing model. Each accessor rebuilds the property IRI from its constant in Setting.
 * Values pass through the converter registry, with this instance as context, before the inherited
 * property helpers are called. hasObjectValue is handled as a set of values, and hasDataValue as
 * at most one Literal.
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
 * ApplicationSetting Impl.
 */
public class ApplicationSettingImpl extends ThingImpl implements Thing, ApplicationSetting, Setting, Setting_Thing {

    public ApplicationSettingImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
                                  ValueConverterRegistry valueConverterRegistry) {
        // ApplicationSettingFactory.getExisting calls this constructor only after it has seen the
        // subject's rdf:type triple.
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public ApplicationSettingImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
                                  ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    @Override
    public boolean addHasObjectValue(Thing hasObjectValue) throws OrmException {
        // The Thing is converted to an RDF value first. The boolean from addProperty is passed
        // back unchanged.
        return addProperty(valueConverterRegistry.convertType(hasObjectValue, this),
                valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public boolean removeHasObjectValue(Thing hasObjectValue) throws OrmException {
        return removeProperty(valueConverterRegistry.convertType(hasObjectValue, this),
                valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public Set<Thing> getHasObjectValue() throws OrmException {
        // Both getters read the same triples. This one converts them to Thing objects, and
        // getHasObjectValue_resource converts them to bare Resources.
        Set<Value> value = getProperties(valueFactory.createIRI(Setting.hasObjectValue_IRI));
        return valueConverterRegistry.convertValues(value, this, Thing.class);
    }

    @Override
    public Set<Resource> getHasObjectValue_resource() throws OrmException {
        Set<Value> value = getProperties(valueFactory.createIRI(Setting.hasObjectValue_IRI));
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    @Override
    public void setHasObjectValue(Set<Thing> hasObjectValues) throws OrmException {
        // The whole set is converted with convertTypes and handed to setProperties in a single
        // call, unlike addHasObjectValue, which handles one value.
        setProperties(valueConverterRegistry.convertTypes(hasObjectValues, this),
                valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public boolean clearHasObjectValue() {
        // No conversion is needed because only the property IRI is involved, so this method throws
        // no OrmException.
        return clearProperty(valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public Optional<Literal> getHasDataValue() throws OrmException {
        // getProperty yields one Optional value, which matches the single-Literal shape of
        // hasDataValue.
        Optional<Value> value = getProperty(valueFactory.createIRI(Setting.hasDataValue_IRI));
        if (value.isPresent()) {
            // Conversion runs only when a value exists. A subject with no hasDataValue triple
            // returns Optional.empty without calling the registry.
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Literal.class));
        }
        return Optional.empty();
    }

    @Override
    public void setHasDataValue(Literal hasDataValue) throws OrmException {
        // Writes through the single-valued setProperty, whereas hasObjectValue uses setProperties.
        setProperty(valueConverterRegistry.convertType(hasDataValue, this),
                valueFactory.createIRI(Setting.hasDataValue_IRI));
    }

    @Override
    public boolean clearHasDataValue() {
        return clearProperty(valueFactory.createIRI(Setting.hasDataValue_IRI));
    }
}
