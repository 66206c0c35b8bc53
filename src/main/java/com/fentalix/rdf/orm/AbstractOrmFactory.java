/*
 * Gives concrete ORM factories their shared creation and conversion. createNew writes rdf:type
 * statements for the type and each parent type into the caller's model, then builds the
 * implementation class reflectively. convertValue lets the registry route a value to the
 * subclass's getExisting, and turns an empty result or a non-resource value into an OrmException.
 */
package com.fentalix.rdf.orm;

import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Optional;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;

/**
 * Base of the ontology factories: it creates instances of the implementation class and, as a
 * ValueConverter, turns resources of its type into instances.
 *
 * @param <T> the interface that the factory creates
 */
public abstract class AbstractOrmFactory<T extends Thing> implements OrmFactory<T>, ValueConverter<T> {

    /**
     * Used only by convertValue; createNew uses the factory its caller passes instead.
     */
    protected final ValueFactory valueFactory = SimpleValueFactory.getInstance();

    private final Class<T> type;

    private final Class<? extends T> impl;

    protected AbstractOrmFactory(Class<T> type, Class<? extends T> impl) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public T createNew(Resource resource, Model model, ValueFactory valueFactory,
                       ValueConverterRegistry valueConverterRegistry) {
        // The type statements are added before construction, so they stay in the model even when
        // the constructor lookup below fails.
        model.add(resource, RDF.TYPE, getTypeIRI());
        getParentTypeIRIs().forEach(parent -> model.add(resource, RDF.TYPE, parent));
        try {
            // The implementation class needs a public constructor taking exactly Resource, Model,
            // ValueFactory and ValueConverterRegistry in that order; a missing or throwing one
            // becomes an OrmException with the cause kept.
            return impl.getConstructor(Resource.class, Model.class, ValueFactory.class,
                    ValueConverterRegistry.class).newInstance(resource, model, valueFactory, valueConverterRegistry);
        } catch (ReflectiveOperationException e) {
            throw new OrmException("Cannot create an instance of " + impl.getName(), e);
        }
    }

    @Override
    public T convertValue(Value value, Thing thing, Class<? extends T> desiredType) throws OrmException {
        // A literal never yields an instance and fails at once; the given Thing's registry is
        // passed on.
        Optional<T> existing = value instanceof Resource
                ? getExisting((Resource) value, thing.getModel(), valueFactory, thing.getValueConverterRegistry())
                : Optional.empty();
        return existing.orElseThrow(() -> new OrmException(value + " is not typed " + getTypeIRI()));
    }

    @Override
    public Class<T> getType() {
        return type;
    }
}
