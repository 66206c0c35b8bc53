/*
 * Binds a subject resource to a backing model so it can be read as a SettingGroup. Both
 * constructors pass everything straight to ThingImpl, one taking the subject as a Resource and the
 * other as a string, and no group-specific properties are added.
 */
package com.fentalix.setting.api.ontologies.setting;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

public class SettingGroupImpl extends ThingImpl implements Thing, SettingGroup, Setting_Thing {

    public SettingGroupImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public SettingGroupImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

}
