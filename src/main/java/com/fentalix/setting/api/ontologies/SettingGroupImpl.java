/*
 * Wraps a SettingGroup subject in its backing model. It adds no accessors of its own, so all
 * behaviour comes from ThingImpl.
 */
package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Impl of SettingGroup
 */
public class SettingGroupImpl extends ThingImpl implements Thing, SettingGroup, Setting_Thing {
    /**
     * Accepts the subject as a Resource; the overload below accepts its IRI as a String.
     */
    public SettingGroupImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
                            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public SettingGroupImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
                            ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

}
