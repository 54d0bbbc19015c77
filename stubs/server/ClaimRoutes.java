// Stand-in for the app's server: 保险与理赔.
package server;

import java.io.IOException;

class ClaimRoutes {

    static void install(StandInServer server) throws IOException {
    }
}
