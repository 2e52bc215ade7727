package unnamed;

import com.jaltenex.misbah.core.model.OtherUser;
import com.jaltenex.misbah.core.model.SacredText;

public final class RouteHandler implements ix0 {
    public final byte type;
    public final v02 realms;

    public RouteHandler(v02 realms, byte type) {
        this.type = type;
        this.realms = realms;
    }

    @Override
    public final Object m(Object object) {
        // type 0 and 1 open a text route, 2 registers every route, and 3 fills a view state. Any
        // other value opens a profile.
        switch (type) {
            case 0: {
                SacredText sacred = (SacredText) object;
                v02 sites = realms;
                // getClass() throws NullPointerException on a null argument before textId is read.
                sacred.getClass();
                String textId = sacred.textId;
                // A textId of "abc" navigates to "text/abc", which must keep matching the
                // "text/{id}" pattern registered in case 2.
                v02.a(sites, "text/".concat(textId));
                break;
            }
            case 1: {
                SacredText sacred = (SacredText) object;
                v02 sites = realms;
                sacred.getClass();
                String textId = sacred.textId;
                v02.a(sites, "text/".concat(textId));
                break;
            }
            case 2: {
                r02 navigation = (r02) object;
                navigation.getClass();
                // Each route pairs a path with a wy wrapping a RouteLambda. The RouteLambda type
                // bytes do not follow registration order: home uses 0, library 11 and
                // "profile/{id}" 1.
                wy content = new wy(-1934317553, true, new RouteLambda(realms, (byte) 0));
                dp.l(navigation, "home", content);
                wy content1 = new wy(-575563194, true, new RouteLambda(realms, (byte) 11));
                dp.l(navigation, "library", content1);
                wy content2 = new wy(3202951, true, new RouteLambda(realms, (byte) 14));
                dp.l(navigation, "community", content2);
                wy content3 = new wy(581969096, true, new RouteLambda(realms, (byte) 15));
                dp.l(navigation, "notifications", content3);
                wy content4 = new wy(1160735241, true, new RouteLambda(realms, (byte) 16));
                dp.l(navigation, "settings", content4);
                wy content5 = new wy(1739501386, true, new RouteLambda(realms, (byte) 17));
                dp.l(navigation, "settings/environment", content5);
                wy content6 = new wy(-1976699765, true, new RouteLambda(realms, (byte) 18));
                dp.l(navigation, "live", content6);
                wy content7 = new wy(-1397933620, true, new RouteLambda(realms, (byte) 19));
                // The paths built in case 0, case 1 and the default case ("text/..." and
                // "profile/...") depend on these patterns. Changing a pattern here means changing
                // those builders too.
                dp.l(navigation, "text/{id}", content7);
                wy content8 = new wy(-819167475, true, new RouteLambda(realms, (byte) 20));
                // This route also carries a resume query argument after the id.
                dp.l(navigation, "reader/{id}?resume={resume}", content8);
                wy content9 = new wy(-240401330, true, new RouteLambda(realms, (byte) 21));
                dp.l(navigation, "reflection/{id}", content9);
                wy content10 = new wy(-157746374, true, new RouteLambda(realms, (byte) 1));
                dp.l(navigation, "profile/{id}", content10);
                wy content11 = new wy(421019771, true, new RouteLambda(realms, (byte) 2));
                // This route also carries a live query argument after the id.
                dp.l(navigation, "invite/{id}?live={live}", content11);
                wy content12 = new wy(999785916, true, new RouteLambda(realms, (byte) 3));
                dp.l(navigation, "settings/profile", content12);
                wy content13 = new wy(1578552061, true, new RouteLambda(realms, (byte) 4));
                dp.l(navigation, "worship/prayer", content13);
                wy content14 = new wy(-2137649090, true, new RouteLambda(realms, (byte) 5));
                dp.l(navigation, "worship/qibla", content14);
                wy content15 = new wy(-1558882945, true, new RouteLambda(realms, (byte) 6));
                dp.l(navigation, "worship/calendar", content15);
                wy content16 = new wy(-980116800, true, new RouteLambda(realms, (byte) 7));
                dp.l(navigation, "worship/tasbih", content16);
                wy content17 = new wy(-401350655, true, new RouteLambda(realms, (byte) 8));
                dp.l(navigation, "worship/hifz", content17);
                wy content18 = new wy(177415490, true, new RouteLambda(realms, (byte) 9));
                dp.l(navigation, "worship/hifz/add", content18);
                wy content19 = new wy(756181635, true, new RouteLambda(realms, (byte) 10));
                dp.l(navigation, "worship/hifz/review/{id}", content19);
                wy content20 = new wy(604134937, true, new RouteLambda(realms, (byte) 12));
                dp.l(navigation, "worship/reminders", content20);
                wy content21 = new wy(1182901082, true, new RouteLambda(realms, (byte) 13));
                // Here the id is a query argument, not a path segment.
                dp.l(navigation, "worship/reminders/edit?id={id}", content21);
                break;
            }
            case 3: {
                h12 viewState = (h12) object;
                v02 liveStackManager = realms;
                viewState.getClass();
                int index = q02.m;
                // d comes from realms.b through vq.y, and e, b and c are all set to true.
                viewState.d = vq.y(liveStackManager.b.g()).h.b;
                viewState.e = true;
                viewState.b = true;
                viewState.c = true;
                break;
            }
            default: {
                OtherUser userProfile = (OtherUser) object;
                v02 routes = realms;
                userProfile.getClass();
                String userId = userProfile.userId;
                // A userId of "42" navigates to "profile/42", matching "profile/{id}".
                v02.a(routes, "profile/".concat(userId));
                break;
            }
        }
        return ll3.a;
    }
}
