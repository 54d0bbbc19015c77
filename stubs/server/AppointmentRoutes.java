// Stand-in for the app's server: 预约：体检、就医绿通、齿科.
package server;

import java.io.IOException;

class AppointmentRoutes {

    static void install(StandInServer server) throws IOException {
    }
}
