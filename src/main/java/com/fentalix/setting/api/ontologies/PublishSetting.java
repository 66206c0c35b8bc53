package com.fentalix.setting.api.ontologies;

/**
 * A concrete version of a Setting instance
 */
public interface PublishSetting extends Setting, Setting_Thing {
    /**
     * Type IRI used by PublishSettingFactory for lookup and creation.
     */
    String TYPE = "http://fentalix.com/ontologies/setting#PublishSetting";

    Class<? extends PublishSetting> DEFAULT_IMPL = PublishSettingImpl.class;

}
