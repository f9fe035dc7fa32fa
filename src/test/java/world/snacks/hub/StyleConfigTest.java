/*
 * Checks that a Builder caches what it builds: repeated build calls on one builder return the same
 * instance, while a new builder gives a different one.
 */
package world.snacks.hub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * StyleConfig.Builder.build() returns its one StyleConfig.
 */
public class StyleConfigTest {
    @Test
    public void repeatedBuildsShareOneObject() {
        StyleConfig.Builder builder = new StyleConfig.Builder();
        StyleConfig config = builder.build();
        assertNotNull(config);
        assertSame(config, builder.build());
        assertNotSame(config, new StyleConfig.Builder().build());
    }
}
