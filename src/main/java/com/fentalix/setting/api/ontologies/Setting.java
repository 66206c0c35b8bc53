/*
 * Declares the settings model for one subject: its type IRI, the two predicate IRIs it uses and
 * its default implementation class. hasObjectValue, a set of things, gets add, remove, get, set
 * and clear operations, with an extra getter returning bare Resources. hasDataValue, a single
 * literal, gets get, set and clear. SettingImpl and PublishSettingImpl both implement this
 * interface.
 */
package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.Literal;
import org.eclipse.rdf4j.model.Resource;

/**
 * An instance used to store Mobi settings information
 */
public interface Setting extends Setting_Thing {
    String TYPE = "http://fentalix.com/ontologies/setting#Setting";

    String hasObjectValue_IRI = "http://fentalix.com/ontologies/setting#hasObjectValue";

    String hasDataValue_IRI = "http://fentalix.com/ontologies/setting#hasDataValue";

    Class<? extends Setting> DEFAULT_IMPL = SettingImpl.class;

    boolean addHasObjectValue(Thing hasObjectValue) throws OrmException;

    boolean removeHasObjectValue(Thing hasObjectValue) throws OrmException;

    Set<Thing> getHasObjectValue() throws OrmException;

    /**
     * Returns the same values as getHasObjectValue, typed as Resource instead of Thing.
     */
    Set<Resource> getHasObjectValue_resource() throws OrmException;

    void setHasObjectValue(Set<Thing> hasObjectValues) throws OrmException;

    boolean clearHasObjectValue();

    Optional<Literal> getHasDataValue() throws OrmException;

    void setHasDataValue(Literal hasDataValue) throws OrmException;

    boolean clearHasDataValue();
}
