/*
 * Registers an OSGi component that wraps PublishGroup subjects of an RDF4J Model. getExisting
 * returns a PublishGroupImpl only for a subject that already has an rdf:type triple naming the IRI
 * from getTypeIRI. getParentTypeIRIs gives SettingGroup and owl:Thing as its parents. The
 * constructor tells AbstractOrmFactory which interface and implementation class it manages.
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
 * PublishGroup ThingFactory.
 */
@Component (immediate = true, service = { OrmFactory.class, ValueConverter.class,
        PublishGroupFactory.class })
public class PublishGroupFactory extends AbstractOrmFactory<PublishGroup> {

    public PublishGroupFactory() {
        super(PublishGroup.class, PublishGroupImpl.class);
    }

    @Override
    public Optional<PublishGroup> getExisting(Resource instanceResource, Model backingModel,
                                              ValueFactory valueFactory,
                                              ValueConverterRegistry valueConverterRegistry) {
        // This is an exact triple lookup. For example, a subject typed PreferenceGroup yields an
        // empty Optional even though both types share SettingGroup as a parent.
        if (backingModel.filter(instanceResource,
                valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), getTypeIRI()).isEmpty()) {
            return Optional.empty();
        }
        // Nothing is written to the model. The wrapper is bound to the caller's model, value
        // factory and registry.
        return Optional.of(new PublishGroupImpl(instanceResource, backingModel, valueFactory,
                valueConverterRegistry));
    }

    @Override
    public IRI getTypeIRI() {
        return valueFactory.createIRI(PublishGroup.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> parents = new HashSet<>();
        // A new set is built on each call. It holds exactly two parents, SettingGroup and
        // owl:Thing.
        parents.add(valueFactory.createIRI(SettingGroup.TYPE));
        parents.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));

        return parents;
    }
}
