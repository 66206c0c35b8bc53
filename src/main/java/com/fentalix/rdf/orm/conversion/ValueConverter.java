package com.fentalix.rdf.orm.conversion;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;

import org.eclipse.rdf4j.model.Value;

/**
 * Converts RDF values to one Java type; the registry uses it for that type.
 *
 * @param <TYPE> the Java type
 */
public interface ValueConverter<TYPE> {

    /**
     * Converts a value of a property of the given Thing.
     *
     * @throws OrmException if the value cannot be had as the desired type
     */
    TYPE convertValue(Value value, Thing thing, Class<? extends TYPE> desiredType) throws OrmException;

    /**
     * The registry keys this converter by this exact class, so a later converter for the same
     * class replaces it.
     */
    Class<TYPE> getType();
}
