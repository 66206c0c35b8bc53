package com.fentalix.setting.api.ontologies;

/**
 * A parent instance representing a group of setting types.
 */
public interface SettingGroup extends Setting_Thing {
    /**
     * Type IRI used when SettingGroupFactory looks up and creates instances.
     */
    String TYPE = "http://fentalix.com/ontologies/setting#SettingGroup";

    Class<? extends SettingGroup> DEFAULT_IMPL = SettingGroupImpl.class;

}
