package cn.jpush.android.api;

import java.util.Set;

/** Stands in for JPush's TagAliasCallback: told how setting the device's alias went (0 is success). */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
