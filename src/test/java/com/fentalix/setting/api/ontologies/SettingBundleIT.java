/*
 * Checks in a running Felix framework that the built bundle registers eleven OrmFactory services
 * and a ValueConverterRegistry. It also checks that a Preference written through those services
 * reads back its data value and its user. The framework is stopped in the finally block even when
 * an assertion fails.
 */
package com.fentalix.setting.api.ontologies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

class SettingBundleIT {

    @Test
    void factoriesAndRegistryRunAsServicesInFelix() throws Exception {
        Framework framework = FelixHost.start();
        try {
            BundleContext context = framework.getBundleContext();
            assertEquals(11, context.getServiceReferences(OrmFactory.class, null).size());
            assertNotNull(FelixHost.service(context, ValueConverterRegistry.class));

            // createSettings reads the Preference back through the registry service, so a
            // PreferenceImpl here shows that the bundle's PreferenceFactory was bound as a
            // converter.
            Preference preference = FelixHost.createSettings(context);
            assertInstanceOf(PreferenceImpl.class, preference);
            assertEquals(Optional.of(SimpleValueFactory.getInstance().createLiteral(12)), preference.getHasDataValue());
            assertEquals(Set.of(SimpleValueFactory.getInstance().createIRI("http://example.com/setting")),
                    preference.getForUser_resource());
        } finally {
            framework.stop();
            framework.waitForStop(10000);
        }
    }
}
