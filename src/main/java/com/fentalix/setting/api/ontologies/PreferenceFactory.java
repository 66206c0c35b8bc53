/*
 * Registers an OSGi component that wraps RDF resources typed as Preference in PreferenceImpl
 * objects. It also reports the Preference type IRI and its parent type IRIs, Setting and
 * owl:Thing.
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

@Component(
        service = { OrmFactory.class, ValueConverter.class, PreferenceFactory.class },
        immediate = true
)
public class PreferenceFactory extends AbstractOrmFactory<Preference> {

    public PreferenceFactory() {
        super(Preference.class, PreferenceImpl.class);
    }

    @Override
    public Optional<Preference> getExisting(Resource instanceResource, Model model, ValueFactory valueFactory,
                                       ValueConverterRegistry valueConverterRegistry) {
        // A resource counts as a Preference only when the model holds a direct rdf:type triple to
        // exactly getTypeIRI(). A resource typed only as Setting or some other type yields empty,
        // because filter matches triples literally.
        if (model.filter(instanceResource, valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), getTypeIRI()).isEmpty()) {
            return Optional.empty();
        } else {
            return Optional.of(new PreferenceImpl(instanceResource, model, valueFactory, valueConverterRegistry));
        }
    }

    @Override
    public IRI getTypeIRI() {
        return valueFactory.createIRI(Preference.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // Each call builds a fresh mutable HashSet, so callers may change the result without
        // affecting later calls.
        Set<IRI> iriSet = new HashSet<>();
        iriSet.add(valueFactory.createIRI(Setting.TYPE));
        iriSet.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return iriSet;
    }
}
