/*
 * Tests the setting ontology classes without OSGi. Each test shares one model and one registry
 * among all its factories and Things, and the constructor binds the eleven factories to the
 * registry by hand. The tests check the rdf:type statements that createNew writes, the exact-type
 * lookup of getExisting, and the add, remove, set and clear accessors of object, data and string
 * properties. They also check conversion through a registered factory and its failure once the
 * factories are unbound. JUnit makes a fresh instance per test by default, so each test starts
 * with an empty model.
 */
package com.fentalix.setting.api.ontologies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.impl.ThingImpl;
import com.fentalix.rdf.orm.impl.ValueConverterRegistryImpl;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.eclipse.rdf4j.model.vocabulary.OWL;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.junit.jupiter.api.Test;

class SettingOntologyTest {

    private final ValueFactory vf = SimpleValueFactory.getInstance();

    private final Model model = new LinkedHashModel();

    private final ValueConverterRegistryImpl registry = new ValueConverterRegistryImpl();

    /**
     * Two classes are named SettingGroupFactory, so the one from the setting subpackage is written
     * with its full name.
     */
    private final List<AbstractOrmFactory<?>> factories = List.of(new SettingFactory(),
            new ApplicationSettingFactory(), new PreferenceFactory(), new PublishSettingFactory(),
            new PublishServiceFactory(), new FormFieldFactory(), new SettingGroupFactory(),
            new ApplicationSettingGroupFactory(), new PreferenceGroupFactory(), new PublishGroupFactory(),
            new com.fentalix.setting.api.ontologies.setting.SettingGroupFactory());

    SettingOntologyTest() {
        // Without these bindings the registry has no converter for the ontology interfaces, and
        // converting a resource to one of them throws.
        factories.forEach(registry::addValueConverter);
    }

    private IRI iri(String name) {
        return vf.createIRI("http://example.com/" + name);
    }

    /**
     * Collects the objects of the resource's rdf:type statements; the cast fails if a literal
     * appears as a type.
     */
    private Set<Resource> types(Resource resource) {
        return model.filter(resource, RDF.TYPE, null).objects().stream()
                .map(Resource.class::cast).collect(Collectors.toSet());
    }

    private List<Setting> settings() {
        // A Setting and three of its subtypes, each under its own IRI in the shared model.
        return List.of(new SettingFactory().createNew(iri("setting"), model, vf, registry),
                new ApplicationSettingFactory().createNew(iri("application"), model, vf, registry),
                new PreferenceFactory().createNew(iri("preference"), model, vf, registry),
                new PublishSettingFactory().createNew(iri("publish"), model, vf, registry));
    }

    @Test
    void createNewTypesTheInstanceWithItsTypeAndParents() {
        for (AbstractOrmFactory<?> factory : factories) {
            // Naming each resource after its factory class keeps the eleven instances apart in the
            // one model.
            IRI resource = iri(factory.getClass().getName());
            Thing thing = factory.createNew(resource, model, vf, registry);
            assertInstanceOf(factory.getType(), thing);
            Set<IRI> expected = new HashSet<>(factory.getParentTypeIRIs());
            expected.add(factory.getTypeIRI());
            assertEquals(expected, types(resource));
        }
        // PublishSetting carries its own type, Setting's type and owl:Thing, while PublishService
        // carries only its own type and owl:Thing.
        assertEquals(Set.of(vf.createIRI(PublishSetting.TYPE), vf.createIRI(Setting.TYPE), OWL.THING),
                types(iri(PublishSettingFactory.class.getName())));
        assertEquals(Set.of(vf.createIRI(PublishService.TYPE), OWL.THING),
                types(iri(PublishServiceFactory.class.getName())));
    }

    @Test
    void getExistingNeedsTheExactType() {
        new SettingFactory().createNew(iri("setting"), model, vf, registry);
        // The resource is found by the factory that typed it but not by the subtype's factory,
        // because the model holds no PublishSetting type for it.
        assertTrue(new SettingFactory().getExisting(iri("setting"), model, vf, registry).isPresent());
        assertEquals(Optional.empty(), new PublishSettingFactory().getExisting(iri("setting"), model, vf, registry));
    }

    /**
     * Runs one multi-valued object property through add, remove, get, set and clear.
     */
    private void checkObjectProperty(Predicate<Thing> add, Predicate<Thing> remove, Supplier<Set<Thing>> get,
                                     Supplier<Set<Resource>> getResources, Consumer<Set<Thing>> set,
                                     BooleanSupplier clear) {
        // a and b have no rdf:type in the model; the checks below rely only on their resources.
        Thing a = new ThingImpl(iri("a"), model, vf, registry);
        Thing b = new ThingImpl(iri("b"), model, vf, registry);
        assertEquals(Set.of(), get.get());
        assertTrue(add.test(a));
        // Adding the same value again leaves the model unchanged, so the second add reports false;
        // removing and clearing twice behave the same way.
        assertFalse(add.test(a));
        assertTrue(add.test(b));
        // The returned Things are compared through their resources, not by object equality.
        assertEquals(Set.of(iri("a"), iri("b")),
                get.get().stream().map(Thing::getResource).collect(Collectors.toSet()));
        assertTrue(remove.test(a));
        assertFalse(remove.test(a));
        assertEquals(Set.of(iri("b")), getResources.get());
        // set replaces b with c, so c is the only value left.
        set.accept(Set.of(new ThingImpl(iri("c"), model, vf, registry)));
        assertEquals(Set.of(iri("c")), getResources.get());
        assertTrue(clear.getAsBoolean());
        assertFalse(clear.getAsBoolean());
        assertEquals(Set.of(), getResources.get());
    }

    @Test
    void objectValuesAndUsersAreAddedRemovedSetAndCleared() {
        // The four settings share one model but have distinct subjects, so the a, b and c
        // statements of one round do not show up in the next.
        for (Setting setting : settings()) {
            checkObjectProperty(setting::addHasObjectValue, setting::removeHasObjectValue,
                    setting::getHasObjectValue, setting::getHasObjectValue_resource, setting::setHasObjectValue,
                    setting::clearHasObjectValue);
        }
        // Creating the preference again on the same IRI only re-adds type statements the model
        // already holds.
        Preference preference = new PreferenceFactory().createNew(iri("preference"), model, vf, registry);
        checkObjectProperty(preference::addForUser, preference::removeForUser, preference::getForUser,
                preference::getForUser_resource, preference::setForUser, preference::clearForUser);
    }

    @Test
    void dataValueIsOneLiteral() {
        IRI hasDataValue = vf.createIRI(Setting.hasDataValue_IRI);
        for (Setting setting : settings()) {
            // Setting twice and then counting statements shows that set replaces the old literal
            // instead of adding a second one.
            setting.setHasDataValue(vf.createLiteral("old"));
            setting.setHasDataValue(vf.createLiteral("new"));
            assertEquals(Optional.of(vf.createLiteral("new")), setting.getHasDataValue());
            assertEquals(1, model.filter(setting.getResource(), hasDataValue, null).size());
            assertTrue(setting.clearHasDataValue());
            assertEquals(Optional.empty(), setting.getHasDataValue());

            // An IRI stored as the data value makes the getter throw OrmException, so the test
            // expects the getter to accept literals only.
            model.add(setting.getResource(), hasDataValue, iri("notALiteral"));
            assertThrows(OrmException.class, setting::getHasDataValue);
        }
    }

    @Test
    void publishServiceHoldsConcurrencyAndPublishType() {
        PublishService service = new PublishServiceFactory().createNew(iri("service"), model, vf, registry);
        // Concurrency accepts both a literal and an IRI; the second set replaces the first,
        // leaving only the IRI.
        service.setConcurrency(vf.createLiteral(4));
        service.setConcurrency(iri("unbounded"));
        assertEquals(Optional.of(iri("unbounded")), service.getConcurrency());
        service.setPublishType("git");
        service.setPublishType("graph");
        // publishType is a String on the Java side and is stored as a plain literal, as the model
        // check below confirms.
        assertEquals(Optional.of("graph"), service.getPublishType());
        assertEquals(Set.of(vf.createLiteral("graph")),
                model.filter(iri("service"), vf.createIRI(PublishService.publishType_IRI), null).objects());
        assertTrue(service.clearPublishType());
        assertTrue(service.clearConcurrency());
        assertEquals(Optional.empty(), service.getPublishType());
        assertEquals(Optional.empty(), service.getConcurrency());
    }

    @Test
    void registryConvertsResourcesThroughTheFactoryOfTheType() {
        Setting setting = new SettingFactory().createNew(iri("setting"), model, vf, registry);
        Preference preference = new PreferenceFactory().createNew(iri("preference"), model, vf, registry);
        preference.setHasDataValue(vf.createLiteral(true));

        // Goes through PreferenceFactory, which is bound for Preference.class; the setting
        // supplies only the model and the registry.
        Preference converted = registry.convertValue(iri("preference"), setting, Preference.class);
        assertInstanceOf(PreferenceImpl.class, converted);
        assertEquals(Optional.of(vf.createLiteral(true)), converted.getHasDataValue());
        // iri("setting") has no Preference type, so PreferenceFactory's getExisting is empty and
        // the conversion throws.
        assertThrows(OrmException.class, () -> registry.convertValue(iri("setting"), setting, Preference.class));

        factories.forEach(registry::removeValueConverter);
        // With the factories unbound, no converter matches, the IRI is not a Preference instance,
        // and Preference is neither String nor Thing, so every fallback fails.
        assertThrows(OrmException.class, () -> registry.convertValue(iri("preference"), setting, Preference.class));
    }
}
