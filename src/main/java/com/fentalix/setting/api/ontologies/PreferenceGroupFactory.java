/*
 * Registers an OSGi component that produces PreferenceGroup wrappers for subjects of an RDF4J
 * Model. A subject is wrapped only when the model holds the rdf:type triple that names the
 * PreferenceGroup IRI returned by getTypeIRI. getParentTypeIRIs reports SettingGroup and owl:Thing
 * as its supertypes. The constructor binds the interface and PreferenceGroupImpl classes in
 * AbstractOrmFactory.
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
 * PreferenceGroup ThingFactory.
 */
@Component (immediate = true, service = { OrmFactory.class, ValueConverter.class,
        PreferenceGroupFactory.class })
public class PreferenceGroupFactory extends AbstractOrmFactory<PreferenceGroup> {

    public PreferenceGroupFactory() {
        super(PreferenceGroup.class, PreferenceGroupImpl.class);
    }

    @Override
    public Optional<PreferenceGroup> getExisting(Resource instanceResource, Model backingModel,
                                                 ValueFactory valueFactory,
                                                 ValueConverterRegistry valueConverterRegistry) {
        // The match is exact. A subject with rdf:type PublishGroup or SettingGroup only is not
        // accepted here.
        if (backingModel.filter(instanceResource,
                valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), getTypeIRI()).isEmpty()) {
            return Optional.empty();
        }
        // The wrapper uses the method's own valueFactory and registry parameters, not the
        // factory's field. The model gains no triples.
        return Optional.of(new PreferenceGroupImpl(instanceResource, backingModel, valueFactory,
                valueConverterRegistry));
    }

    @Override
    public IRI getTypeIRI() {
        return valueFactory.createIRI(PreferenceGroup.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // Each call returns a new two-element set, SettingGroup plus owl:Thing, so callers may
        // change it freely.
        Set<IRI> parents = new HashSet<>();
        parents.add(valueFactory.createIRI(SettingGroup.TYPE));
        parents.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));

        return parents;
    }
}
