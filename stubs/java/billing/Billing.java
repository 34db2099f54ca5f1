/* Stand-in for billing (the Play store's, and the second pay channel behind payV2): every purchase
 * answers unpaid unless a test calls setPaid(true). */
package billing;

import java.util.HashSet;
import java.util.Set;

public class Billing {
    private static final Set<String> bought = new HashSet<>();
    private static boolean paid;

    public static void setPaid(boolean answer) {
        paid = answer;
    }

    public static Set<String> getBought() {
        return bought;
    }

    // the store knows its own price and name: it is sent none
    public static boolean pay(String productId, String price, String name) {
        // This answers at once, whereas Play billing reports purchases later, by callback.
        if (paid) {
            bought.add(productId);
        }
        return paid;
    }
}
