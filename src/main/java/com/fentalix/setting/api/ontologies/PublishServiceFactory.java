/*
 * Maps RDF resources to PublishService objects backed by PublishServiceImpl, registered as an OSGi
 * component under three service interfaces. The superclass constructor receives the interface and
 * implementation pair. getExisting decides whether a resource in a given model already carries the
 * PublishService type. getTypeIRI and getParentTypeIRIs place that type directly under owl:Thing.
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
 * Factory for creating instances of PublishServiceImpl.
 */
@Component(
        immediate = true,
        service = { OrmFactory.class, ValueConverter.class, PublishServiceFactory.class }
)
public class PublishServiceFactory extends AbstractOrmFactory<PublishService> {
    public PublishServiceFactory() {
        super(PublishService.class, PublishServiceImpl.class);
    }

    @Override
    public Optional<PublishService> getExisting(Resource resource, Model model, ValueFactory valueFactory,
                                             ValueConverterRegistry valueConverterRegistry) {
        // The resource is wrapped only when the model holds the exact statement (resource,
        // rdf:type, PublishService type); no type inference happens here, so any other typing
        // yields Optional.empty().
        return model.filter(resource, valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"),
                getTypeIRI()).isEmpty()
                ? Optional.empty() : Optional.of(new PublishServiceImpl(resource, model, valueFactory,
                valueConverterRegistry));
    }

    public IRI getTypeIRI() {
        return valueFactory.createIRI(PublishService.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // A new mutable set is built on every call, listing owl:Thing as the only parent.
        Set<IRI> set = new HashSet<>();
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return set;
    }
}
