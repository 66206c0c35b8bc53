/*
 * Maps a Preference's forUser, hasObjectValue and hasDataValue properties onto triples of its
 * ThingImpl backing model. Every accessor rebuilds the property IRI from the constants in
 * Preference or Setting. Values pass through the converter registry, with this instance as
 * context, on the way in and out. forUser and hasObjectValue are sets of values, while
 * hasDataValue is a single optional Literal. The hasObjectValue and hasDataValue code is the same
 * as in ApplicationSettingImpl, so a change to one should be mirrored in the other.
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
 * Preference Impl.
 */
public class PreferenceImpl extends ThingImpl implements Thing, Preference, Setting, Setting_Thing {

    public PreferenceImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
                          ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public PreferenceImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
                          ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    @Override
    public boolean addForUser(Thing forUser) throws OrmException {
        // The user Thing becomes an RDF value through convertType, then addProperty stores it
        // under forUser. Its boolean result is returned as is.
        return addProperty(valueConverterRegistry.convertType(forUser, this),
                valueFactory.createIRI(Preference.forUser_IRI));
    }

    @Override
    public boolean removeForUser(Thing forUser) throws OrmException {
        // Conversion must produce the same value that the add produced, or removeProperty will not
        // find the triple to delete.
        return removeProperty(valueConverterRegistry.convertType(forUser, this),
                valueFactory.createIRI(Preference.forUser_IRI));
    }

    @Override
    public Set<Thing> getForUser() throws OrmException {
        // This reads every forUser object and converts it to Thing. getForUser_resource converts
        // the same values to Resource instead.
        Set<Value> value = getProperties(valueFactory.createIRI(Preference.forUser_IRI));
        return valueConverterRegistry.convertValues(value, this, Thing.class);
    }

    @Override
    public Set<Resource> getForUser_resource() throws OrmException {
        Set<Value> value = getProperties(valueFactory.createIRI(Preference.forUser_IRI));
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    @Override
    public void setForUser(Set<Thing> forUser) throws OrmException {
        // The set is converted in one convertTypes call and handed to setProperties for the
        // forUser IRI.
        setProperties(valueConverterRegistry.convertTypes(forUser, this),
                valueFactory.createIRI(Preference.forUser_IRI));
    }

    @Override
    public boolean clearForUser() {
        // Only the IRI is needed, so no conversion happens and no OrmException is declared.
        return clearProperty(valueFactory.createIRI(Preference.forUser_IRI));
    }

    @Override
    public boolean addHasObjectValue(Thing hasObjectValue) throws OrmException {
        // hasObjectValue is stored the same way as forUser, only under the
        // Setting.hasObjectValue_IRI predicate.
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
        // Thing conversion. Use getHasObjectValue_resource when only the subject resources are
        // needed.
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
        // A bulk write through setProperties, unlike the single-value addHasObjectValue.
        setProperties(valueConverterRegistry.convertTypes(hasObjectValues, this),
                valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public boolean clearHasObjectValue() {
        return clearProperty(valueFactory.createIRI(Setting.hasObjectValue_IRI));
    }

    @Override
    public Optional<Literal> getHasDataValue() throws OrmException {
        // One optional value is read. It is converted to Literal only when present, so a missing
        // triple returns Optional.empty.
        Optional<Value> value = getProperty(valueFactory.createIRI(Setting.hasDataValue_IRI));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Literal.class));
        }
        return Optional.empty();
    }

    @Override
    public void setHasDataValue(Literal hasDataValue) throws OrmException {
        // hasDataValue is single-valued, so this uses setProperty rather than setProperties.
        setProperty(valueConverterRegistry.convertType(hasDataValue, this),
                valueFactory.createIRI(Setting.hasDataValue_IRI));
    }

    @Override
    public boolean clearHasDataValue() {
        return clearProperty(valueFactory.createIRI(Setting.hasDataValue_IRI));
    }
}
