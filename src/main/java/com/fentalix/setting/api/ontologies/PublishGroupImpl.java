/*
 * Concrete PublishGroup class built on ThingImpl. It defines no accessors of its own and takes its
 * behaviour from ThingImpl. The Resource constructor and the String constructor each forward the
 * subject, model, value factory and converter registry unchanged to the matching ThingImpl
 * constructor.
 */
package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * PublishGroup Impl.
 */
public class PublishGroupImpl extends ThingImpl implements Thing, PublishGroup, SettingGroup, Setting_Thing {

    public PublishGroupImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
                            ValueConverterRegistry valueConverterRegistry) {
        // PublishGroupFactory.getExisting uses this constructor once the type triple has been
        // found.
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public PublishGroupImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
                            ValueConverterRegistry valueConversionRegistry) {
        // The subject is given as a string and is passed through to ThingImpl unchecked.
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }
}
