// Part of the vendor servers' stand-in: one request the registration service was sent, as it
// read it (the method, its parameters by name, and the raw body).
package standin;

import java.util.Map;

public record SoapCall(String action, Map<String, String> params, String body) {
}
