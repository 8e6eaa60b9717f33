// Stand-in for a Flutter plug-in's result message, written for this project.
package plugin;

public final class PluginResult {
}
