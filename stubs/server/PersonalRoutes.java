// Stand-in for the app's server: 我的：地址、家庭成员、设置、消息.
package server;

import java.io.IOException;

class PersonalRoutes {

    static void install(StandInServer server) throws IOException {
    }
}
