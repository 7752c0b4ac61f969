/*
 * Builds one matcher from two deep link and two universal link patterns, then checks which links
 * it accepts. A placeholder fills exactly one path segment, and literal segments must match. A
 * universal pattern's query part is not required of the link. Runs under Robolectric with a plain
 * Application.
 */
package deeplinks;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The link validator that DravonoApp builds at start from the deep and universal link patterns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportedLinksBuilderTest {

  /**
   * The first list holds the deep link patterns and the second the universal ones. JUnit makes a
   * new test instance for each method, so each test gets its own matcher.
   */
  private final SupportedLinkMatcher matcher = new SupportedLinkMatcher(
      new SupportedLinksBuilder(new LinkQueryParamsRemover(), new PlaceholderRegexGenerator()).generate(
          asList("clientevent://event/{eventId}", "clientevent://chat/{chatId}"),
          asList("https://app.clientevent.example/event/{eventSlug}/session/{sessionId}",
              "https://app.clientevent.example/event/{eventSlug}/products?category={categoryId}")));

  @Test
  public void aPlaceholderStandsForOnePathSegment() {
    assertTrue(matcher.matchesDeepLink("clientevent://event/42"));
    assertTrue(matcher.matchesDeepLink("clientevent://chat/room-7"));
    // Nothing may follow the filled placeholder: the whole link has to match.
    assertFalse(matcher.matchesDeepLink("clientevent://event/42/extra"));
    assertFalse(matcher.matchesDeepLink("clientevent://exhibitor/42"));
  }

  @Test
  public void universalLinksMatchWithoutTheirQueryPattern() {
    assertTrue(matcher.matchesUniversalLink("https://app.clientevent.example/event/expo/session/9"));
    // The link has no category query, yet the products pattern still accepts it.
    assertTrue(matcher.matchesUniversalLink("https://app.clientevent.example/event/expo/products"));
    assertFalse(matcher.matchesUniversalLink("https://app.clientevent.example/event/expo/session"));
    // Deep link patterns are not universal links.
    assertFalse(matcher.matchesUniversalLink("clientevent://event/42"));
  }
}
