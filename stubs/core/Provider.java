// Stand-in for the provider type that ProviderHolder hands out, written for this project.
package core;

public interface Provider {
}
