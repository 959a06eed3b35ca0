package org.bukkit;

/** Stand-in for Bukkit's materials: only those the plug-in and its settings use, with their legacy ids. */
public enum Material {
    AIR(0), ARROW(262), NAME_TAG(421);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) return material;
        }
        return null;
    }
}
