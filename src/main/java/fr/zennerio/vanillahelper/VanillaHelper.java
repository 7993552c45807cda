package fr.zennerio.vanillahelper;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's shared constants: its logger and the ids in its namespace.
 */
public final class VanillaHelper {
    /** The mod id, also the namespace of its ids. */
    private static final String MOD_ID = "vanilla-helper";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private VanillaHelper() {}

    /** An id in the mod's namespace, for example "vanilla-helper:main". */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
