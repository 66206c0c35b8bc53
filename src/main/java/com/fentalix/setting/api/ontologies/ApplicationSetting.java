package com.fentalix.setting.api.ontologies;

/**
 * RDF-mapped view of an ApplicationSetting instance; it carries the Setting accessors and adds
 * nothing of its own.
 */
public interface ApplicationSetting extends Setting, Setting_Thing {

    /**
     * The name of this class's RDF type.
     */
    String TYPE = "http://fentalix.com/ontologies/setting#ApplicationSetting";

    /**
     * The default implementation of this class.
     */
    Class<? extends ApplicationSetting> DEFAULT_IMPL = ApplicationSettingImpl.class;

}
