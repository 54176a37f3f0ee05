// Stand-in of NeoForge.
package net.neoforged.fml;

public class ModContainer {}
