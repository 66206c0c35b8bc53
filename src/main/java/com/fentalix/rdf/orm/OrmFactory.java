package com.fentalix.rdf.orm;

import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Creates and finds the instances of one RDF type in a model.
 *
 * @param <T> the interface of that type
 */
public interface OrmFactory<T extends Thing> {

    /**
     * Types the resource in the model as this factory's type and each of its parent types, and
     * returns it as an instance.
     */
    T createNew(Resource resource, Model model, ValueFactory valueFactory,
                ValueConverterRegistry valueConverterRegistry);

    /**
     * Returns the resource as an instance when the model gives it an explicit rdf:type of this
     * factory's type; empty otherwise.
     */
    Optional<T> getExisting(Resource resource, Model model, ValueFactory valueFactory,
                            ValueConverterRegistry valueConverterRegistry);

    /**
     * The rdf:type that createNew adds and getExisting looks for.
     */
    IRI getTypeIRI();

    /**
     * These are added by createNew as further rdf:type statements. A resource typed only with a
     * parent is not found by getExisting.
     */
    Set<IRI> getParentTypeIRIs();
}
