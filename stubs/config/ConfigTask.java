// Stand-in for a library's configuration loading task, written for this project.
package config;

public interface ConfigTask {
    void run();
}
