/*
 * Checks the rewards screen through the lines the client prints: text and items with their
 * positions, and buttons with their disabled state. Each case starts from open, then clicks and
 * draws. A draw at a mouse point also shows what hovering there adds.
 */
package com.github.norlarel.extrevent.gui;

import static com.github.norlarel.extrevent.ExtraEventTest.open;
import static com.github.norlarel.extrevent.ExtraEventTest.run;
import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.junit.Test;

/** The rewards screen as the stand-in client draws it (GUI 427x240, panel at 58,5). */
public class GuiEventRewardsTest {

    /**
     * PREV and NEXT land 2 and 5 px inside the << and >> buttons printed at 73,215 and 285,215;
     * CLOSE and TOP aim at buttons in the same row.
     */
    private static final String PREV = "click 75 220", CLOSE = "click 160 220", TOP = "click 230 220",
        NEXT = "click 290 220";

    @Test
    public void rewardsViewShowsNamePhaseTimeAndItems() throws Exception {
        // The 50-character name keeps its first 20 characters plus an ellipsis, and 3725 s splits
        // into 1 h 2 min 5 s.
        String out = open("[{'name':'abcdefghijabcdefghijabcdefghijabcdefghijabcdefghij',"
            + "'phase':'ACTIVE','timeLeft':3725,'rewardsEnabled':true,'rewardsPlace2':[],"
            + "'rewardsPlace1':[{'itemId':99999},{'itemId':7},{'itemId':264,'amount':5},"
            + "{'itemId':388,'amount':1,'displayName':'Lucky'},{'itemId':265},{'itemId':266},{'itemId':1},{'itemId':264}]}]",
            "draw 110 90", "draw 110 112");
        assertTrue(out.contains("text \"abcdefghijabcdefghij...\""));
        assertTrue(out.contains("text \" | 01:02:05\""));
        assertTrue(out.contains("item \"Diamond\" x5 at 108,84"));
        assertTrue(out.contains("item \"Emerald\" x1 at 108,106"));
        assertTrue(out.contains("item \"Stone\" x1 at 108,172"));
        // Diamond, third in the list, sits in the first row at y 84, so ids 99999 and 7, which
        // have no entry in the item table, take no row. Rows step 22 px, which makes Stone at 172
        // the fifth row, and five items per draw over two draws gives 10.
        assertEquals(10, out.split("item \"").length - 1);
        assertTrue(out.contains("text \"5\" at 120,93"));
        assertFalse(out.contains("text \"1\" at"));
        assertTrue(out.contains("text \"Diamond\" at 124,64\ntext \"x5\" at 124,73"));
        assertTrue(out.contains("text \"Lucky\""));
        assertTrue(out.contains("text \"—\" at 209,119") && out.contains("text \"—\" at 305,119"));

        // Without a name the id is shown, and a time under an hour drops the hours field. With no
        // reward lists the screen shows the not-configured message and no place headings.
        out = open("[{'id':'fishing','timeLeft':125}]", "draw 0 0");
        assertTrue(out.contains("text \"fishing\""));
        assertTrue(out.contains("text \" | 02:05\""));
        assertTrue(out.contains("text \"Награды не настроены\""));
        assertFalse(out.contains("МЕСТО"));

        assertTrue(open("[{'id':'e'}]", "draw 0 0").contains("text \" | 00:00\""));
        String[][] phases = { { "'ACTIVE'", "Активно" }, { "'DEACTIVATION'", "Деактивация" },
            { "'REACTIVATION'", "Реактивация" }, { "'OTHER'", "Ожидание" }, { "null", "Ожидание" } };
        for (String[] phase : phases) {
            out = open("[{'id':'e','phase':" + phase[0] + "}]", "draw 0 0");
            assertTrue(phase[0], out.contains("text \"● " + phase[1] + "\""));
        }
    }

    @Test
    public void pagingStopsAtTheEndsAndReturnsToRewards() throws Exception {
        String out = open("[{'id':'a'},{'id':'b'},{'id':'c'}]", "draw 0 0");
        assertTrue(out.contains("button \"<<\" at 73,215 disabled"));
        assertTrue(out.contains("text \"1 / 3\""));
        assertTrue(run(NEXT, "draw 0 0").contains("text \"2 / 3\""));

        // After TOP, NEXT also leaves the top view, as the Top button and the missing heading
        // show.
        out = run(TOP, NEXT, NEXT, "draw 0 0");
        assertTrue(out.contains("text \"c\"") && out.contains("text \"3 / 3\""));
        // The newline right after << rules out a disabled suffix on that button.
        assertTrue(out.contains("button \">>\" at 285,215 disabled") && out.contains("button \"<<\" at 73,215\n"));
        assertTrue(out.contains("button \"Топ\"") && !out.contains("Топ игроков"));

        GuiEventRewards screen = (GuiEventRewards) Minecraft.func_71410_x().field_71462_r;
        // Called directly to bypass the click path, which skips disabled buttons, so the screen
        // itself must keep the page within 1 and 3.
        screen.func_73875_a(new GuiButton(1, 0, 0, 0, 0, ">>"));
        assertTrue(run("draw 0 0").contains("text \"3 / 3\""));
        run(PREV, PREV);
        screen.func_73875_a(new GuiButton(0, 0, 0, 0, 0, "<<"));
        assertTrue(run("draw 0 0").contains("text \"1 / 3\""));
    }

    @Test
    public void topViewShowsThreeRowsAndThePlayersLine() throws Exception {
        String out = open("[{'id':'e','playerScore':40,'playerRank':3,"
            + "'topScores':[{'playerName':'Abcdefghijklmnop','score':120}]}]", TOP, "draw 0 0");
        assertTrue(out.contains("button \"Награды\""));
        // A 16-character name keeps 12 characters plus two dots; rows are 16 px apart, and empty
        // rows show a dash.
        assertTrue(out.contains("text \"1. Abcdefghijkl..\" at 74,84\ntext \"120\" at 334,84"));
        assertTrue(out.contains("text \"2. —\" at 74,100\ntext \"3. —\" at 74,116"));
        assertTrue(out.contains("text \"Вы: #3 — 40 очков\""));
        out = run(TOP, "draw 0 0");
        assertTrue(out.contains("button \"Топ\"") && !out.contains("Топ игроков"));

        // A score without a rank is reported as outside the top.
        assertTrue(open("[{'id':'e','playerScore':40}]", TOP, "draw 0 0")
            .contains("text \"Вы: 40 очков (не в топе)\""));
        out = open("[{'id':'e'}]", TOP, "draw 0 0");
        assertTrue(out.contains("text \"1. —\"") && out.contains("text \"У вас нет очков в этом событии\""));
    }

    @Test
    public void closesByButtonEscapeAndI() throws Exception {
        // The close button, Escape (key 1) and I (key 23) each close the screen that open left
        // showing.
        for (String close : new String[] { CLOSE, "key 1", "key 23" }) {
            assertTrue(close, open("[{'id':'e'}]", close).endsWith("screen: GuiEventRewards\nscreen: none\n"));
        }
    }
}
