package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.OrmException;

import java.util.Optional;

import org.eclipse.rdf4j.model.Value;

/**
 * Extends only Setting_Thing, not Setting, so it carries no setting value properties; concurrency
 * and publishType are single-valued.
 */
public interface PublishService extends Setting_Thing {

    /**
     * The name of this class's RDF type.
     */
    String TYPE = "http://fentalix.com/ontologies/setting#PublishService";

    /**
     * The IRI for the concurrency property.
     */
    String concurrency_IRI = "http://fentalix.com/ontologies/setting#concurrency";

    /**
     * The IRI for the publishType property.
     */
    String publishType_IRI = "http://fentalix.com/ontologies/setting#publishType";

    /**
     * The default implementation of this class.
     */
    Class<? extends PublishService> DEFAULT_IMPL = PublishServiceImpl.class;

    /**
     * Get the concurrency property value.
     *
     * @return an Optional of the concurrency property value
     * @throws OrmException If the backingModel does not have types
     */
    Optional<Value> getConcurrency() throws OrmException;

    /**
     * Set the concurrency property value.
     *
     * @param concurrency the property value
     * @throws OrmException If the instance resource for the property could not be retrieved
     */
    void setConcurrency(Value concurrency) throws OrmException;

    /**
     * Clears the concurrency property value.
     */
    boolean clearConcurrency();

    /**
     * Get the publishType property value.
     *
     * @return an Optional of the publishType property value
     * @throws OrmException If the backingModel does not have types
     */
    Optional<String> getPublishType() throws OrmException;

    /**
     * Set the publishType property value.
     *
     * @param publishType the property value
     * @throws OrmException If the instance resource for the property could not be retrieved
     */
    void setPublishType(String publishType) throws OrmException;

    /**
     * Clears the publishType property value.
     */
    boolean clearPublishType();
}
