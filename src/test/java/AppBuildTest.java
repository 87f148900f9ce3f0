/*
 * Checks what evaluating the app build script produces, using a scratch directory that lives for
 * the whole class. evaluateApp runs once before any test: it lays out app/libs with two jars and
 * one text file, creates the root, evaluates app and stores the result in the shared static app.
 * The first three tests only read that project and compare its plugins, android extension values
 * and declared dependencies with fixed expected values. The last test builds its own root without
 * kotlin_version and expects evaluation to fail.
 */
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.build.gradle.AppExtension;
import com.android.build.gradle.internal.dsl.BuildType;
import com.android.build.gradle.internal.dsl.DefaultConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.FileCollectionDependency;
import org.gradle.api.plugins.ExtensionAware;
import org.gradle.testfixtures.ProjectBuilder;
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmOptions;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppBuildTest {

    /**
     * A class rule, so the folder is created before evaluateApp and deleted only after every test
     * in the class has run.
     */
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set once by evaluateApp; the tests only read it.
     */
    private static Project app;

    @BeforeClass
    public static void evaluateApp() throws Exception {
        File dir = folder.newFolder("project");
        File libs = new File(dir, "app/libs");
        // mkdirs also creates dir/app, the directory evaluate gives the app project; the assertion
        // stops setup if the folders could not be made.
        assertTrue(libs.mkdirs());
        // The text file sits beside the jars so that declaresTheDependencies can check that only
        // the .jar files become file dependencies.
        for (String name : new String[]{"a.jar", "b.jar", "notes.txt"}) {
            assertTrue(new File(libs, name).createNewFile());
        }
        app = AppBuild.evaluate(AppBuild.createRoot(dir));
    }

    @Test
    public void appliesThePlugins() {
        for (String plugin : new String[]{"com.android.application", "kotlin-android", "kotlin-android-extensions"}) {
            assertTrue(plugin, app.getPluginManager().hasPlugin(plugin));
        }
    }

    @Test
    public void configuresAndroid() {
        AppExtension android = app.getExtensions().getByType(AppExtension.class);
        assertEquals("android-30", android.getCompileSdkVersion());
        assertEquals("29.0.3", android.getBuildToolsVersion());
        DefaultConfig config = android.getDefaultConfig();
        assertEquals("com.example.convidados", config.getApplicationId());
        assertEquals(21, config.getMinSdkVersion().getApiLevel());
        assertEquals(30, config.getTargetSdkVersion().getApiLevel());
        assertEquals(Integer.valueOf(1), config.getVersionCode());
        assertEquals("1.0", config.getVersionName());
        assertEquals("androidx.test.runner.AndroidJUnitRunner", config.getTestInstrumentationRunner());
        BuildType release = android.getBuildTypes().getByName("release");
        assertFalse(release.isMinifyEnabled());
        // Two proguard files are expected: the first is matched only by name, and the second must
        // be proguard-rules.pro resolved against the app directory.
        assertEquals(2, release.getProguardFiles().size());
        assertThat(release.getProguardFiles().get(0).getName(), containsString("proguard-android-optimize.txt"));
        assertEquals(app.file("proguard-rules.pro"), release.getProguardFiles().get(1));
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getSourceCompatibility());
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getTargetCompatibility());
        // jvmTarget is compared as the string 1.8, unlike the JavaVersion values checked for the
        // compile options above.
        assertEquals("1.8", ((ExtensionAware) android).getExtensions().getByType(KotlinJvmOptions.class).getJvmTarget());
    }

    @Test
    public void declaresTheDependencies() {
        Set<File> libs = new HashSet<>();
        // File dependencies may come as several entries, so their files are merged into one set
        // before the comparison; notes.txt must not appear in it.
        for (Dependency dependency : app.getConfigurations().getByName("implementation").getDependencies()) {
            if (dependency instanceof FileCollectionDependency) {
                libs.addAll(((FileCollectionDependency) dependency).getFiles().getFiles());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(app.file("libs/a.jar"), app.file("libs/b.jar"))), libs);
        // containsAll lets the implementation configuration hold further coordinates beyond these
        // nine.
        assertTrue(coordinates("implementation").containsAll(Arrays.asList(
                "org.jetbrains.kotlin:kotlin-stdlib-jdk7:1.4.21",
                "androidx.appcompat:appcompat:1.2.0",
                "androidx.core:core-ktx:1.3.2",
                "androidx.legacy:legacy-support-v4:1.0.0",
                "com.google.android.material:material:1.2.1",
                "androidx.constraintlayout:constraintlayout:2.0.4",
                "androidx.navigation:navigation-fragment-ktx:2.3.1",
                "androidx.navigation:navigation-ui-ktx:2.3.1",
                "androidx.lifecycle:lifecycle-extensions:2.2.0")));
        // For these two configurations the lists must match exactly, including order.
        assertEquals(Arrays.asList("junit:junit:4.13.1"), coordinates("testImplementation"));
        assertEquals(Arrays.asList("androidx.test.ext:junit:1.1.2", "androidx.test.espresso:espresso-core:3.3.0"),
                coordinates("androidTestImplementation"));
    }

    @Test
    public void failsWithoutKotlinVersion() throws Exception {
        // A bare root without the kotlin_version extra property that createRoot would set.
        Project root = ProjectBuilder.builder().withProjectDir(folder.newFolder("no-kotlin-version")).build();
        try {
            AppBuild.evaluate(root);
            fail("evaluated without kotlin_version");
        } catch (RuntimeException e) {
            // Only the fragment naming the missing property is checked.
            assertThat(e.getMessage(), containsString("Could not get unknown property 'kotlin_version'"));
        }
    }

    /**
     * Lists group:name:version for each non-file dependency of the named configuration, in the
     * order the configuration returns them, with null for a missing part.
     */
    private static List<String> coordinates(String configuration) {
        List<String> coordinates = new ArrayList<>();
        for (Dependency dependency : app.getConfigurations().getByName(configuration).getDependencies()) {
            // File dependencies are left out here because declaresTheDependencies checks them
            // separately as file sets.
            if (!(dependency instanceof FileCollectionDependency)) {
                coordinates.add(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
            }
        }
        return coordinates;
    }
}
