/*
 * Gives ApplicationSettingGroup a concrete class by extending ThingImpl. It adds no properties of
 * its own. Both constructors pass the subject, backing model, value factory and converter registry
 * unchanged to ThingImpl. One constructor takes the subject as a Resource and the other takes it
 * as a String.
 */
package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * ApplicationSettingGroup Impl.
 */
public class ApplicationSettingGroupImpl extends ThingImpl implements Thing, ApplicationSettingGroup, SettingGroup,
        Setting_Thing {

    public ApplicationSettingGroupImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
                                       ValueConverterRegistry valueConverterRegistry) {
        // This is the constructor ApplicationSettingGroupFactory.getExisting uses after it has
        // confirmed the subject's type triple.
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public ApplicationSettingGroupImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
                                       ValueConverterRegistry valueConversionRegistry) {
        // The subject arrives as a string; any turning of it into an IRI is left to ThingImpl.
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }
}
