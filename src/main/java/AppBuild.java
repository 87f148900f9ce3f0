/*
 * Loads the Kotlin Gradle plugin's version from a properties resource on the class path and builds
 * an in-memory root project for the given directory with that version as an extra property. It
 * then builds a child project named app under that root and runs the build script against the
 * child. main chains createRoot, evaluate and print in that order, so kotlin_version is already on
 * the root before the script runs. print reads back the applied plugins, the android extension
 * settings and every configuration's dependencies, and writes one line per value to standard
 * output.
 */
import com.android.build.gradle.AppExtension;
import com.android.build.gradle.internal.dsl.BuildType;
import com.android.build.gradle.internal.dsl.DefaultConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.FileCollectionDependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.ExtensionAware;
import org.gradle.testfixtures.ProjectBuilder;
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmOptions;
import org.jetbrains.kotlin.gradle.plugin.KotlinBasePluginWrapper;

/**
 * Does Gradle's part for the app module: creates the root project of an Android project directory,
 * with the {@code kotlin_version} that its own build script sets, runs {@link BuildScript} against
 * its {@code :app} project and prints what the script configured.
 */
public final class AppBuild {

    /**
     * Only the plugins in this list that the script actually applied are printed, and they come
     * out in this order.
     */
    private static final String[] PLUGINS = {"com.android.application", "kotlin-android", "kotlin-android-extensions"};

    public static void main(String[] args) throws IOException {
        // Stays 0 unless a RuntimeException escapes the chain; a missing argument, for example,
        // throws ArrayIndexOutOfBoundsException on args[0] and ends with status 1. An IOException
        // is not caught and leaves main before the exit call.
        int status = 0;
        try {
            print(evaluate(createRoot(new File(args[0]))));
        } catch (RuntimeException e) {
            // Only the message is printed, so a script failure shows as a single line such as one
            // containing Could not get unknown property 'kotlin_version', with no stack trace.
            System.err.println(e.getMessage());
            status = 1;
        }
        // Gradle leaves a non-daemon thread running.
        System.exit(status);
    }

    /** The root project at {@code dir}, with {@code ext.kotlin_version} set to the Kotlin Gradle plugin's version. */
    public static Project createRoot(File dir) throws IOException {
        Properties kotlin = new Properties();
        // The resource is read through the plugin's own class loader, so the version comes from
        // the plugin on the class path. If the resource is missing, the stream is null and
        // Properties.load throws NullPointerException, which main reports with status 1.
        try (InputStream in = KotlinBasePluginWrapper.class.getClassLoader().getResourceAsStream("project.properties")) {
            kotlin.load(in);
        }
        Project root = ProjectBuilder.builder().withProjectDir(dir).build();
        // Set on the root so the app script can read kotlin_version from its parent; without it
        // the script fails, as failsWithoutKotlinVersion shows.
        root.getExtensions().getExtraProperties().set("kotlin_version", kotlin.getProperty("project.version"));
        return root;
    }

    /** Creates {@code :app} under {@code root} and runs {@link BuildScript} against it, as Gradle's script runner does. */
    public static ProjectInternal evaluate(Project root) {
        // The child's directory is dir/app, so relative paths used by the script, such as
        // libs/a.jar or proguard-rules.pro in the test, resolve against it.
        ProjectInternal app = (ProjectInternal) ProjectBuilder.builder().withName("app").withParent(root)
                .withProjectDir(new File(root.getProjectDir(), "app")).build();
        BuildScript script = new BuildScript();
        // The script gets its source, then the project and its services, and only after that is
        // run; run executes the script body against app and throws if the script fails.
        script.setScriptSource(app.getBuildScriptSource());
        script.init(app, app.getServices());
        script.run();
        return app;
    }

    private static void print(Project app) {
        for (String plugin : PLUGINS) {
            if (app.getPluginManager().hasPlugin(plugin)) {
                System.out.println("plugin " + plugin);
            }
        }
        // getByType and getByName throw a Gradle exception if the android extension or the release
        // build type is absent, and main turns that into status 1.
        AppExtension android = app.getExtensions().getByType(AppExtension.class);
        DefaultConfig config = android.getDefaultConfig();
        BuildType release = android.getBuildTypes().getByName("release");
        System.out.println("android.compileSdkVersion " + android.getCompileSdkVersion());
        System.out.println("android.buildToolsVersion " + android.getBuildToolsVersion());
        System.out.println("android.defaultConfig.applicationId " + config.getApplicationId());
        System.out.println("android.defaultConfig.minSdkVersion " + config.getMinSdkVersion().getApiLevel());
        System.out.println("android.defaultConfig.targetSdkVersion " + config.getTargetSdkVersion().getApiLevel());
        System.out.println("android.defaultConfig.versionCode " + config.getVersionCode());
        System.out.println("android.defaultConfig.versionName " + config.getVersionName());
        System.out.println("android.defaultConfig.testInstrumentationRunner " + config.getTestInstrumentationRunner());
        System.out.println("android.buildTypes.release.minifyEnabled " + release.isMinifyEnabled());
        System.out.println("android.buildTypes.release.proguardFiles " + release.getProguardFiles());
        System.out.println("android.compileOptions.sourceCompatibility " + android.getCompileOptions().getSourceCompatibility());
        System.out.println("android.compileOptions.targetCompatibility " + android.getCompileOptions().getTargetCompatibility());
        // The Kotlin options are looked up as an extension of the android extension itself, hence
        // the cast to ExtensionAware.
        KotlinJvmOptions kotlinOptions = ((ExtensionAware) android).getExtensions().getByType(KotlinJvmOptions.class);
        System.out.println("android.kotlinOptions.jvmTarget " + kotlinOptions.getJvmTarget());
        for (Configuration configuration : app.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                // A file dependency prints its set of files, for example implementation followed
                // by the paths of app/libs/a.jar and app/libs/b.jar; any other dependency prints
                // group:name:version, with null for a missing part.
                System.out.println(configuration.getName() + " " + (dependency instanceof FileCollectionDependency
                        ? ((FileCollectionDependency) dependency).getFiles().getFiles()
                        : dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion()));
            }
        }
    }
}
