// Stand-in for the app's server: 疫苗、药店、门店、基因检测.
package server;

import java.io.IOException;

class ShopRoutes {

    static void install(StandInServer server) throws IOException {
    }
}
