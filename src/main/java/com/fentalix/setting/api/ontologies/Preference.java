package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;

import java.util.Set;

import org.eclipse.rdf4j.model.Resource;

/**
 * A Setting scoped to users through forUser, on top of the shared value properties.
 */
public interface Preference extends Setting, Setting_Thing {

    /**
     * The name of this class's RDF type.
     */
    String TYPE = "http://fentalix.com/ontologies/setting#Preference";

    /**
     * The IRI for the forUser property.
     */
    String forUser_IRI = "http://fentalix.com/ontologies/setting#forUser";

    /**
     * The default implementation of this class.
     */
    Class<? extends Preference> DEFAULT_IMPL = PreferenceImpl.class;

    /**
     * Add a forUser property value.
     *
     * @param forUser the property value
     * @return whether or not the operation changed the instance backingModel.
     * @throws OrmException If adding a model to a Thing whose backingModel does not have types
     */
    boolean addForUser(Thing forUser) throws OrmException;

    /**
     * Removes a forUser property value.
     *
     * @param forUser the property value
     * @return true if the value was removed; false otherwise
     * @throws OrmException If removing a model from a Thing whose backingModel does not have types
     */
    boolean removeForUser(Thing forUser) throws OrmException;

    /**
     * Gets all of the forUser property values.
     *
     * @return a Set of forUser property values
     * @throws OrmException If getting a List of Things from a string value.
     */
    Set<Thing> getForUser() throws OrmException;

    /**
       * The underlying property resources are in the object position if they exist.  If the property resource does not
       * exist in the object position, the property Thing will not be initialized completely.
       *
       * @return the property Resources in the object position for forUser
       * @throws OrmException If Resources could not be retrieved from the backingModel
       * */
    Set<Resource> getForUser_resource() throws OrmException;

    /**
       * Sets the specified values for the forUser property.
       *
       * @param forUser a Set of forUser property values
       * @throws OrmException If adding to a Thing whose backingModel does not have types
       */
    void setForUser(Set<Thing> forUser) throws OrmException;

    /**
     * Clears all of the forUser property values.
     */
    boolean clearForUser();
}
