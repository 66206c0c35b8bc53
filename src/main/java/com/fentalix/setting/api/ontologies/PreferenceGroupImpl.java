/*
 * Concrete PreferenceGroup class built on ThingImpl, with no properties beyond those that
 * ThingImpl provides. Its two constructors differ only in whether the subject is a Resource or a
 * String. Both forward every argument unchanged to the matching ThingImpl constructor.
 */
package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * PreferenceGroup Impl.
 */
public class PreferenceGroupImpl extends ThingImpl implements Thing, PreferenceGroup, SettingGroup, Setting_Thing {

    public PreferenceGroupImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
                               ValueConverterRegistry valueConverterRegistry) {
        // PreferenceGroupFactory.getExisting reaches this constructor once the subject's type
        // triple has been found.
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public PreferenceGroupImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
                               ValueConverterRegistry valueConversionRegistry) {
        // The string subject goes straight to ThingImpl; nothing is checked here.
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }
}
