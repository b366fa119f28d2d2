// Stand-in for Forge's ForgeConfigSpec: each value holds its default until set(); reading the
// .toml file is Forge's work and is not rebuilt.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        public <T> ForgeConfigSpec.ConfigValue<T> define(String path, T defaultValue) {
            return new ForgeConfigSpec.ConfigValue<>(defaultValue);
        }

        public ForgeConfigSpec.BooleanValue define(String path, boolean defaultValue) {
            return new ForgeConfigSpec.BooleanValue(defaultValue);
        }

        /**
         * This stub ignores path, min and max. Forge keys the .toml entry by path and corrects
         * values read from it that fall outside the range.
         */
        public ForgeConfigSpec.IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new ForgeConfigSpec.IntValue(defaultValue);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec();
        }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) {
            this.value = value;
        }

        public T get() {
            return this.value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ForgeConfigSpec.ConfigValue<Boolean> {
        BooleanValue(boolean value) {
            super(value);
        }
    }

    public static class IntValue extends ForgeConfigSpec.ConfigValue<Integer> {
        IntValue(int value) {
            super(value);
        }
    }
}
