/*
 * Maps RDF resources to PublishSetting objects backed by PublishSettingImpl, registered as an OSGi
 * component. getExisting wraps a resource only when the model already types it as PublishSetting.
 * getParentTypeIRIs places the type under both Setting and owl:Thing, matching the interface's
 * extension of Setting.
 */
package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;
import org.osgi.service.component.annotations.Component;

/**
 * Factory for creating instances of PublishSettingImpl.
 */
@Component(
        immediate = true,
        service = { OrmFactory.class, ValueConverter.class, PublishSettingFactory.class }
)
public class PublishSettingFactory extends AbstractOrmFactory<PublishSetting> {
    public PublishSettingFactory() {
        super(PublishSetting.class, PublishSettingImpl.class);
    }

    @Override
    public Optional<PublishSetting> getExisting(Resource resource, Model model, ValueFactory valueFactory,
                                             ValueConverterRegistry valueConverterRegistry) {
        // The match uses the exact PublishSetting type IRI from getTypeIRI. For example, a
        // resource typed only as Setting returns Optional.empty() here, even though PublishSetting
        // is declared a subtype of Setting.
        return model.filter(resource, valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"),
                getTypeIRI()).isEmpty()
                ? Optional.empty() : Optional.of(new PublishSettingImpl(resource, model, valueFactory,
                valueConverterRegistry));
    }

    public IRI getTypeIRI() {
        return valueFactory.createIRI(PublishSetting.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // A fresh set is built on each call with two parents: Setting, which this type extends,
        // and owl:Thing, which SettingFactory lists as Setting's own parent.
        Set<IRI> set = new HashSet<>();
        set.add(valueFactory.createIRI(Setting.TYPE));
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return set;
    }
}
