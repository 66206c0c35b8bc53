package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.Thing;

/**
 * This interface is the parent class of all the settings ontology
 */
public interface Setting_Thing extends Thing {
}
