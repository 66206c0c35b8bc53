/*
 * Gives typed get, set and clear access to two properties of one RDF subject, concurrency and
 * publishType, by delegating to the property helpers inherited from ThingImpl. Each accessor
 * rebuilds its predicate IRI from a constant on PublishService. Going in, the registry's
 * convertType turns the Java argument into an RDF value; coming out, convertValue turns the stored
 * value back into the declared Java type.
 */
package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.util.Optional;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Impl of PublishService
 */
public class PublishServiceImpl extends ThingImpl implements Thing, PublishService, Setting_Thing {
    /**
     * Takes a subject that is already a Resource; the String overload below passes the IRI text to
     * the superclass instead.
     */
    public PublishServiceImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
                              ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public PublishServiceImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
                              ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    @Override
    public Optional<Value> getConcurrency() throws OrmException {
        // getProperty returns an Optional, so a subject without a concurrency statement gives
        // Optional.empty() rather than an error.
        Optional<Value> value = getProperty(valueFactory.createIRI(
                PublishService.concurrency_IRI));
        if (value.isPresent()) {
            // The value still goes through the registry even though the target type is Value
            // itself, keeping the same conversion path as every other getter.
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Value.class));
        } else {
            return Optional.empty();
        }
    }

    @Override
    public void setConcurrency(Value concurrency) throws OrmException {
        // Because the parameter is a raw Value, a literal or an IRI both fit the signature; what
        // gets written is whatever convertType produces.
        setProperty(valueConverterRegistry.convertType(concurrency, this),
                valueFactory.createIRI(PublishService.concurrency_IRI));
    }

    @Override
    public boolean clearConcurrency() {
        return clearProperty(valueFactory.createIRI(
                PublishService.concurrency_IRI));
    }

    @Override
    public Optional<String> getPublishType() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI(
                PublishService.publishType_IRI));
        if (value.isPresent()) {
            // Same flow as getConcurrency, except that the registry converts the stored value to a
            // String.
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        } else {
            return Optional.empty();
        }
    }

    @Override
    public void setPublishType(String publishType) throws OrmException {
        // The String is converted by the registry before setProperty writes it under the
        // publishType predicate.
        setProperty(valueConverterRegistry.convertType(publishType, this),
                valueFactory.createIRI(PublishService.publishType_IRI));
    }

    @Override
    public boolean clearPublishType() {
        return clearProperty(valueFactory.createIRI(
                PublishService.publishType_IRI));
    }
}
