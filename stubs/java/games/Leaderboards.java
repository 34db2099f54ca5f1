/* Stand-in for the games service (Play Games leaderboards): it keeps each board's highest score;
 * the service's own board screen is not rebuilt. */
package games;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class Leaderboards {
    private static final Map<String, Long> best = new HashMap<>();

    public static void submitScore(String boardId, long score) {
        // Scores are kept locally, whereas Play Games keeps them on its servers.
        best.merge(boardId, score, Math::max);
    }

    public static Intent getLeaderboardIntent(String boardId) {
        return new Intent("games.SHOW_LEADERBOARD").putExtra("board", boardId).putExtra("score", best.get(boardId));
    }
}
