package com.fentalix.rdf.orm;

import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;

/**
 * An RDF resource seen through the ORM; its properties live in the backing model.
 */
public interface Thing {

    /**
     * The subject that the properties of this Thing are stored under.
     */
    Resource getResource();

    /**
     * The model that holds the statements of this Thing; it is shared, not copied.
     */
    Model getModel();

    /**
     * The registry that this Thing converts its property values with.
     */
    ValueConverterRegistry getValueConverterRegistry();
}
