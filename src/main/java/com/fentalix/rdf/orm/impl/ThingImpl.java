package com.fentalix.rdf.orm.impl;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.util.Models;

/**
 * A Thing whose properties are the statements about its resource in the backing model.
 */
public class ThingImpl implements Thing {

    protected final Resource resource;

    protected final Model model;

    protected final ValueFactory valueFactory;

    protected final ValueConverterRegistry valueConverterRegistry;

    public ThingImpl(Resource resource, Model model, ValueFactory valueFactory,
                     ValueConverterRegistry valueConverterRegistry) {
        this.resource = resource;
        this.model = model;
        this.valueFactory = valueFactory;
        this.valueConverterRegistry = valueConverterRegistry;
    }

    public ThingImpl(String resource, Model model, ValueFactory valueFactory,
                     ValueConverterRegistry valueConverterRegistry) {
        // The string is always taken as an IRI, never as a blank node.
        this(valueFactory.createIRI(resource), model, valueFactory, valueConverterRegistry);
    }

    @Override
    public Resource getResource() {
        return resource;
    }

    @Override
    public Model getModel() {
        return model;
    }

    @Override
    public ValueConverterRegistry getValueConverterRegistry() {
        return valueConverterRegistry;
    }

    /**
     * @return whether the model changed
     */
    protected boolean addProperty(Value value, IRI predicate) {
        // A model holds each statement once, so adding one that is already there returns false.
        return model.add(resource, predicate, value);
    }

    /**
     * @return whether the value was there and is removed
     */
    protected boolean removeProperty(Value value, IRI predicate) {
        // Passing no context matches the statement in every context.
        return model.remove(resource, predicate, value);
    }

    /**
     * One of the values of the predicate, or empty when it has none.
     */
    protected Optional<Value> getProperty(IRI predicate) {
        // With several values, the one returned depends on the model's iteration order.
        return Models.object(model.filter(resource, predicate, null));
    }

    protected Set<Value> getProperties(IRI predicate) {
        return model.filter(resource, predicate, null).objects();
    }

    /**
     * Replaces every value of the predicate with this one.
     */
    protected void setProperty(Value value, IRI predicate) {
        // Clearing first makes the value the only one. A value that was already there is removed
        // and added again.
        clearProperty(predicate);
        addProperty(value, predicate);
    }

    /**
     * Replaces every value of the predicate with these.
     */
    protected void setProperties(Set<Value> values, IRI predicate) {
        clearProperty(predicate);
        // An empty set leaves the predicate with no values.
        values.forEach(value -> addProperty(value, predicate));
    }

    /**
     * @return whether any value was removed
     */
    protected boolean clearProperty(IRI predicate) {
        // A null object is a wildcard here, so this removes every value of the predicate in every
        // context.
        return model.remove(resource, predicate, null);
    }
}
