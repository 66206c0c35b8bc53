package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.felix.framework.FrameworkFactory;
import org.apache.felix.scr.info.ScrInfo;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;
import org.osgi.service.component.ComponentContext;
import org.osgi.util.function.Function;
import org.osgi.util.promise.Promise;

/**
 * Starts the built bundle, target/setting-api.jar, in Felix with the Declarative Services runtime,
 * and uses the services that it offers. As a program it prints those services and the statements
 * that they create.
 */
public class FelixHost {

    /**
     * rdf4j-model is not a bundle, so the host exports its packages from the class path; so it does
     * with the bundle's own packages, so that the host's code and the bundle share those classes.
     */
    static final String SYSTEM_PACKAGES = "org.eclipse.rdf4j.model,org.eclipse.rdf4j.model.impl,"
            + "org.eclipse.rdf4j.model.util,org.eclipse.rdf4j.model.vocabulary,"
            + "com.fentalix.rdf.orm;com.fentalix.rdf.orm.conversion;com.fentalix.rdf.orm.impl;"
            + "com.fentalix.setting.api.ontologies;com.fentalix.setting.api.ontologies.setting;version=1.0.0";

    static Framework start() throws Exception {
        // The semicolon-joined packages in SYSTEM_PACKAGES share the version 1.0.0, while the
        // comma-separated rdf4j packages carry no version. The cache under target is wiped when
        // the framework is first initialised, so a bundle left from an earlier run is not reused.
        Framework framework = new FrameworkFactory().newFramework(Map.of(
                Constants.FRAMEWORK_STORAGE, "target/felix-cache",
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
                Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, SYSTEM_PACKAGES));
        framework.start();
        BundleContext context = framework.getBundleContext();
        List<Bundle> bundles = new ArrayList<>();
        // Each class locates its jar on the class path, which is installed as a bundle. This needs
        // those jars to be bundles and not class directories.
        for (Class<?> type : List.of(ComponentContext.class, Promise.class, Function.class, ScrInfo.class)) {
            bundles.add(context.installBundle(type.getProtectionDomain().getCodeSource().getLocation().toString()));
        }
        // The bundle jar must already be built, so this runs only after packaging.
        bundles.add(context.installBundle(new File("target/setting-api.jar").toURI().toString()));
        // Every bundle is installed before any is started, so each can resolve against the others.
        for (Bundle bundle : bundles) {
            bundle.start();
        }
        return framework;
    }

    static <T> T service(BundleContext context, Class<T> type) {
        ServiceReference<T> reference = context.getServiceReference(type);
        // Returns null when no such service is registered.
        return reference == null ? null : context.getService(reference);
    }

    /**
     * Through the bundle's services: creates a Setting and a Preference for a user, sets their
     * values, and gets the Preference back from its resource through the registry.
     */
    static Preference createSettings(BundleContext context) {
        ValueFactory vf = SimpleValueFactory.getInstance();
        // This registry comes from the framework, so it holds the ValueConverters that the bundle
        // registered.
        ValueConverterRegistry registry = service(context, ValueConverterRegistry.class);
        Model model = new LinkedHashModel();
        Setting setting = service(context, SettingFactory.class).createNew(
                vf.createIRI("http://example.com/setting"), model, vf, registry);
        setting.setHasDataValue(vf.createLiteral("dark"));
        Preference preference = service(context, PreferenceFactory.class).createNew(
                vf.createIRI("http://example.com/preference"), model, vf, registry);
        preference.addForUser(setting);
        preference.setHasDataValue(vf.createLiteral(12));
        // The Preference comes back through the factory service registered for Preference.class.
        // The setting only supplies the model.
        return registry.convertValue(preference.getResource(), setting, Preference.class);
    }

    public static void main(String[] args) throws Exception {
        Framework framework = start();
        try {
            BundleContext context = framework.getBundleContext();
            for (ServiceReference<?> reference : context.getServiceReferences(OrmFactory.class, null)) {
                OrmFactory<?> factory = (OrmFactory<?>) context.getService(reference);
                System.out.println("OrmFactory " + factory.getClass().getName() + " for " + factory.getTypeIRI());
            }
            System.out.println("ValueConverterRegistry " + service(context, ValueConverterRegistry.class));
            Preference preference = createSettings(context);
            System.out.println("Converted " + preference.getResource() + " to " + preference.getClass().getName());
            preference.getModel().forEach(System.out::println);
        } finally {
            framework.stop();
            // Waits at most ten seconds for the framework to stop.
            framework.waitForStop(10000);
        }
    }
}
