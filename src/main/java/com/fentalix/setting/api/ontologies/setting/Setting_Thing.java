/*
 * Marker interface that ties this package's types to the ORM Thing.
 */
package com.fentalix.setting.api.ontologies.setting;

import com.fentalix.rdf.orm.Thing;

public interface Setting_Thing extends Thing {

}
