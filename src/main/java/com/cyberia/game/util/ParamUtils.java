/*
 * Collects name and value pairs in the order they are put, for IntentUtils.startAty to add as
 * String extras.
 */
package com.cyberia.game.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a list of name and value pairs: build().put(name, value)...create().
 */
public class ParamUtils {

    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        private final List<NameValue> params = new ArrayList<>();

        public Builder put(String name, String value) {
            // Duplicate names are kept; as extras the later value of a name overwrites the
            // earlier.
            params.add(new NameValue(name, value));
            return this;
        }

        public List<NameValue> create() {
            // Hands back the builder's own list, so further puts on the same builder still change
            // it.
            return params;
        }
    }

    /**
     * One name and its value.
     */
    public static class NameValue {
        public final String name;
        public final String value;

        public NameValue(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
