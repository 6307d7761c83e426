/*
 * Pages through a list of EventData one event at a time, showing its name, phase and remaining
 * time, and then either three reward columns or a top-three score table. currentIndex picks the
 * event and showScores picks the view; the button handler changes both, and updateButtons keeps
 * the button states in step. Each draw call rebuilds the whole frame from those two fields. While
 * it draws, it records at most one hovered-item tooltip in the pending fields and paints it last.
 * Items are built from numeric ids through Item.field_77698_e and drawn by one shared RenderItem.
 */
package com.github.norlarel.extrevent.gui;

import com.github.norlarel.extrevent.packet.EventData;
import com.github.norlarel.extrevent.packet.RewardItemData;
import com.github.norlarel.extrevent.packet.ScoreEntry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * GUI наград событий.
 *
 *  Navigation: [<<] [Закрыть] [Топ] [>>]
 *  Per event:  event name, phase + timer, rewards per place with item icons and tooltips
 *  Toggle: "Топ" switches between rewards view and top-3 scores view
 */
public class GuiEventRewards extends GuiScreen {

    /**
     * One renderer shared by every instance of this screen, created when the class loads.
     */
    private static final RenderItem ITEM_RENDER = new RenderItem();

    // Colours
    private static final int COLOR_GOLD    = 0xFFFFD700;
    private static final int COLOR_SILVER  = 0xFFC0C0C0;
    private static final int COLOR_BRONZE  = 0xFFCD7F32;
    private static final int COLOR_WHITE   = 0xFFFFFFFF;
    private static final int COLOR_GRAY    = 0xFF888888;
    private static final int COLOR_BORDER  = 0xFF4A90D9;

    // Layout
    private static final int PANEL_W = 310;
    /**
     * The panel is centred, so it spans 155 px either side of the screen centre horizontally and
     * 115 px above and below it.
     */
    private static final int PANEL_H = 230;

    /**
     * Holds the caller's list itself, because the constructor assigns the reference, so later
     * changes to that list show up here.
     */
    private final List<EventData> events;
    /**
     * Index of the shown event; the click handler only moves it within 0 to events.size() - 1.
     */
    private int currentIndex = 0;
    /**
     * True shows the score table instead of the reward columns; it is reset to false whenever the
     * page changes.
     */
    private boolean showScores = false;

    private GuiButton btnPrev;
    private GuiButton btnNext;
    private GuiButton btnClose;
    private GuiButton btnScores;

    // Tooltip state
    private String pendingTip1, pendingTip2;
    /**
     * Tooltip gathered by drawPlaceColumn: pendingTip1 being null means there is none, and the
     * second line and position are read only when it is set.
     */
    private int pendingTipX, pendingTipY;

    public GuiEventRewards(List<EventData> events) {
        this.events = events;
    }

    /**
     * Builds the four buttons on one row 95 px below the screen centre; ids 0 to 3 are what the
     * click handler dispatches on. From left to right they are ids 0, 2, 3 and 1, spanning centre
     * x -140 to -105, -62 to -7, +10 to +60 and +72 to +107. updateButtons runs last so the arrows
     * and the label match the starting index and view.
     */
    @Override
    public void func_73866_w_() {
        int cx = field_73880_f / 2;
        int cy = field_73881_g / 2;
        int bY = cy + 95;

        // [<<]  [Закрыть]  [Топ]  [>>]
        btnPrev   = new GuiButton(0, cx - 140, bY, 35, 20, "<<");
        btnClose  = new GuiButton(2, cx - 62,  bY, 55, 20, "\u00A7cЗакрыть");
        btnScores = new GuiButton(3, cx + 10,  bY, 50, 20, "\u00A7eТоп");
        btnNext   = new GuiButton(1, cx + 72,  bY, 35, 20, ">>");

        field_73887_h.add(btnPrev);
        field_73887_h.add(btnClose);
        field_73887_h.add(btnScores);
        field_73887_h.add(btnNext);
        updateButtons();
    }

    /**
     * Dispatches on the button id. Prev and next step only when a neighbouring event exists, so
     * the index stays in range even if button states were stale, and each step returns to the
     * rewards view. Id 2 passes null to func_71373_a, and id 3 flips the view and swaps the label
     * between Топ and Награды.
     */
    @Override
    protected void func_73875_a(GuiButton btn) {
        if (btn.field_73741_f == 0 && currentIndex > 0) {
            currentIndex--;
            showScores = false;
            updateButtons();
        } else if (btn.field_73741_f == 1 && currentIndex < events.size() - 1) {
            currentIndex++;
            showScores = false;
            updateButtons();
        } else if (btn.field_73741_f == 2) {
            field_73882_e.func_71373_a(null);
        } else if (btn.field_73741_f == 3) {
            showScores = !showScores;
            btnScores.field_73744_e = showScores ? "\u00A7bНаграды" : "\u00A7eТоп";
        }
    }

    /**
     * Recomputes button state from the index and view. With one event, 0 > 0 and 0 < 0 are both
     * false, so both arrows get false; with an empty list, 0 < -1 is false as well.
     */
    private void updateButtons() {
        btnPrev.field_73742_g = currentIndex > 0;
        btnNext.field_73742_g = currentIndex < events.size() - 1;
        btnScores.field_73744_e = showScores ? "\u00A7bНаграды" : "\u00A7eТоп";
    }

    // ════════════════════════════════════════════════════════════════════
    //  DRAWING
    // ════════════════════════════════════════════════════════════════════

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partial) {
        // Cleared first so that a tooltip from an earlier frame is not drawn once the mouse has
        // left the item.
        pendingTip1 = null;

        func_73734_a(0, 0, field_73880_f, field_73881_g, 0xB0000000);

        // For a 400 x 300 screen, px = 200 - 155 = 45 and py = 150 - 115 = 35.
        int px = field_73880_f / 2 - PANEL_W / 2;
        int py = field_73881_g / 2 - PANEL_H / 2;

        // Panel background & border
        func_73733_a(px, py, px + PANEL_W, py + PANEL_H, 0xFF0D0D1A, 0xFF1A1A2E);
        func_73730_a(px, py, px + PANEL_W, COLOR_BORDER);
        func_73730_a(px, py + PANEL_H, px + PANEL_W, COLOR_BORDER);
        func_73728_b(px, py, py + PANEL_H, COLOR_BORDER);
        func_73728_b(px + PANEL_W, py, py + PANEL_H, COLOR_BORDER);

        // Title bar
        func_73733_a(px + 1, py + 1, px + PANEL_W - 1, py + 22, 0xFF162040, 0xFF0D1530);
        func_73730_a(px, py + 22, px + PANEL_W, COLOR_BORDER);

        String title = "\u00A76\u2605 \u00A7eАктивные события \u00A76\u2605";
        field_73886_k.func_78261_a(title, px + PANEL_W / 2 - field_73886_k.func_78256_a(title) / 2, py + 7, COLOR_GOLD);

        // With no events, the message replaces all event content. Returning here keeps events.get
        // from running on an empty list, while super is still called.
        if (events.isEmpty()) {
            String no = "\u00A77Нет активных событий";
            field_73886_k.func_78261_a(no, px + PANEL_W / 2 - field_73886_k.func_78256_a(no) / 2, py + PANEL_H / 2 - 4, COLOR_GRAY);
            super.func_73863_a(mouseX, mouseY, partial);
            return;
        }

        EventData ev = events.get(currentIndex);

        // Event name
        String evName = ev.name != null ? ev.name : ev.id;
        // Shortens only when the prefixed name is wider than 290 px, keeping its first 20
        // characters plus an ellipsis; a wide name of 20 characters or fewer keeps every character
        // and still gains the ellipsis.
        if (field_73886_k.func_78256_a("\u00A7b" + evName) > PANEL_W - 20) {
            evName = evName.substring(0, Math.min(evName.length(), 20)) + "...";
        }
        field_73886_k.func_78261_a("\u00A7b" + evName,
            px + PANEL_W / 2 - field_73886_k.func_78256_a("\u00A7b" + evName) / 2,
            py + 28, COLOR_WHITE);

        // Phase + timer line
        String phaseStr = formatPhase(ev.phase);
        String timeStr  = " \u00A77| \u00A7e" + formatTime(ev.timeLeft);
        // Phase and timer are centred as one string but drawn in two parts so each can take its
        // own colour, with the timer starting where the phase text ends.
        int phaseCW = field_73886_k.func_78256_a(phaseStr + timeStr);
        int phaseX  = px + PANEL_W / 2 - phaseCW / 2;
        field_73886_k.func_78261_a(phaseStr, phaseX, py + 41, phaseColor(ev.phase));
        field_73886_k.func_78261_a(timeStr,  phaseX + field_73886_k.func_78256_a(phaseStr), py + 41, COLOR_WHITE);

        // Separator
        func_73730_a(px + 10, py + 55, px + PANEL_W - 10, 0xFF334466);

        // Both views start at py + 59, just below the separator at py + 55.
        if (showScores) {
            drawScoresPanel(px, py, mouseX, mouseY, ev);
        } else {
            // Rewards columns
            if (ev.rewardsEnabled) {
                // (310 - 20) / 3 = 96, so the columns start at px + 10, px + 106 and px + 202, and
                // each frame is drawn 2 px narrower than its slot.
                int colW = (PANEL_W - 20) / 3;
                drawPlaceColumn(px + 10,          py + 59, colW,
                    "\u00A76\u00A7l1 МЕСТО", COLOR_GOLD,   ev.rewardsPlace1, mouseX, mouseY);
                drawPlaceColumn(px + 10 + colW,   py + 59, colW,
                    "\u00A77\u00A7l2 МЕСТО", COLOR_SILVER, ev.rewardsPlace2, mouseX, mouseY);
                drawPlaceColumn(px + 10 + colW*2, py + 59, colW,
                    "\u00A7c\u00A7l3 МЕСТО", COLOR_BRONZE, ev.rewardsPlace3, mouseX, mouseY);
            } else {
                String noRew = "\u00A77Награды не настроены";
                field_73886_k.func_78261_a(noRew, px + PANEL_W / 2 - field_73886_k.func_78256_a(noRew) / 2,
                    py + PANEL_H / 2, COLOR_GRAY);
            }
        }

        // Page indicator
        String page = "\u00A77" + (currentIndex + 1) + " / " + events.size();
        // Placed from the screen centre rather than from py: centre y + 80 lies 15 px above the
        // button row at centre y + 95.
        field_73886_k.func_78261_a(page, field_73880_f / 2 - field_73886_k.func_78256_a(page) / 2,
            field_73881_g / 2 + 80, COLOR_GRAY);

        // Hint
        String hint = "\u00A77[I] или [ESC] \u2014 закрыть";
        // Drawn 6 px below the panel's bottom edge at centre y + 115, which puts it below the
        // buttons too.
        field_73886_k.func_78261_a(hint, px + PANEL_W / 2 - field_73886_k.func_78256_a(hint) / 2,
            py + PANEL_H + 6, COLOR_GRAY);

        super.func_73863_a(mouseX, mouseY, partial);

        // Deferred tooltip on top of buttons
        if (pendingTip1 != null) {
            drawTooltip(pendingTip1, pendingTip2, pendingTipX, pendingTipY);
        }
    }

    // ── Place column ─────────────────────────────────────────────────────

    private void drawPlaceColumn(int x, int y, int w, String label, int labelColor,
                                 List<RewardItemData> rewards, int mouseX, int mouseY) {
        // Frames a column 125 px tall, centres the label and draws a rule at y + 16, then stacks
        // the items down the middle. A null or empty reward list shows a single dash instead.
        func_73734_a(x, y, x + w - 2, y + 125, 0x40FFFFFF);
        func_73734_a(x + 1, y + 1, x + w - 3, y + 124, 0x20000000);

        field_73886_k.func_78261_a(label, x + w / 2 - field_73886_k.func_78256_a(label) / 2, y + 4, labelColor);

        func_73730_a(x + 2, y + 16, x + w - 4, 0x60FFFFFF);

        if (rewards == null || rewards.isEmpty()) {
            String dash = "\u00A78\u2014";
            field_73886_k.func_78261_a(dash, x + w / 2 - field_73886_k.func_78256_a(dash) / 2, y + 55, COLOR_GRAY);
            return;
        }

        // Rows are 22 px apart starting at y + 20 and stop once itemY passes y + 110. That allows
        // at most five rows, at y + 20, 42, 64, 86 and 108; a sixth would start at 130.
        int itemY = y + 20;
        for (RewardItemData ri : rewards) {
            if (itemY > y + 110) break;
            ItemStack stack = buildStack(ri);
            // Entries whose stack cannot be built are skipped before itemY advances, so they leave
            // no empty row.
            if (stack == null) continue;

            int itemX = x + w / 2 - 8;
            renderItem(stack, itemX, itemY);

            // Amounts of 1 or less get no label. Larger ones are right-aligned to end 2 px past
            // the 16 px icon, in its lower half.
            if (ri.amount > 1) {
                String amt = "\u00A7f" + ri.amount;
                field_73886_k.func_78261_a(amt, itemX + 18 - field_73886_k.func_78256_a(amt), itemY + 9, COLOR_WHITE);
            }

            // Hover test over the 16 x 16 icon. A hit stores the tooltip text and mouse position
            // for the end of the frame, and the name falls back to the stack's func_82833_r when
            // displayName is null.
            if (mouseX >= itemX && mouseX < itemX + 16 && mouseY >= itemY && mouseY < itemY + 16) {
                pendingTip1 = ri.displayName != null ? ri.displayName : stack.func_82833_r();
                pendingTip2 = "\u00A77x" + ri.amount;
                pendingTipX = mouseX;
                pendingTipY = mouseY;
            }
            itemY += 22;
        }
    }

    // ── Scores panel ─────────────────────────────────────────────────────

    private void drawScoresPanel(int px, int py, int mouseX, int mouseY, EventData ev) {
        // A single full-width frame as tall as the reward columns holds three ranked rows 16 px
        // apart from y + 20, a rule at y + 70 and the viewer's own standing at y + 78.
        int x = px + 10, y = py + 59, w = PANEL_W - 20;
        func_73734_a(x, y, x + w, y + 125, 0x40FFFFFF);
        func_73734_a(x + 1, y + 1, x + w - 1, y + 124, 0x20000000);

        String header = "\u00A76Топ игроков";
        field_73886_k.func_78261_a(header, x + w / 2 - field_73886_k.func_78256_a(header) / 2, y + 4, COLOR_GOLD);
        func_73730_a(x + 2, y + 16, x + w - 4, 0x60FFFFFF);

        // A null score list is treated as empty, so every row falls through to the dash
        // placeholder.
        List<ScoreEntry> top = ev.topScores != null ? ev.topScores : new ArrayList<ScoreEntry>();
        // Indexed by rank, with 0 for first place; the loop never reads past index 2.
        int[]    colors = { COLOR_GOLD, COLOR_SILVER, COLOR_BRONZE };
        String[] pref   = { "\u00A76",  "\u00A77",    "\u00A7c"     };

        for (int i = 0; i < 3; i++) {
            int rowY = y + 20 + i * 16;
            if (i < top.size()) {
                ScoreEntry e = top.get(i);
                // Names over 14 characters are cut by truncate to 12 plus two dots; the score is
                // right-aligned 6 px inside the frame.
                String nameStr  = pref[i] + (i+1) + ". \u00A7f" + truncate(e.playerName, 14);
                String scoreStr = "\u00A7e" + e.score;
                field_73886_k.func_78261_a(nameStr, x + 6, rowY, colors[i]);
                field_73886_k.func_78261_a(scoreStr, x + w - 6 - field_73886_k.func_78256_a(scoreStr), rowY, COLOR_WHITE);
            } else {
                field_73886_k.func_78261_a(pref[i] + (i+1) + ". \u00A78\u2014", x + 6, rowY, COLOR_GRAY);
            }
        }

        func_73730_a(x + 2, y + 70, x + w - 4, 0x60FFFFFF);

        String myLine;
        // Rank is checked first. A positive playerRank shows rank and score; otherwise a positive
        // score is shown as outside the top, and a zero or negative score gives the no-points
        // line.
        if (ev.playerRank > 0) {
            myLine = "\u00A77Вы: \u00A7e#" + ev.playerRank + " \u00A77— \u00A7a" + ev.playerScore + " \u00A77очков";
        } else if (ev.playerScore > 0) {
            myLine = "\u00A77Вы: \u00A7a" + ev.playerScore + " \u00A77очков (не в топе)";
        } else {
            myLine = "\u00A78У вас нет очков в этом событии";
        }
        field_73886_k.func_78261_a(myLine, x + w / 2 - field_73886_k.func_78256_a(myLine) / 2, y + 78, COLOR_GRAY);
    }

    // ── Tooltip ──────────────────────────────────────────────────────────

    private void drawTooltip(String line1, String line2, int mx, int my) {
        // Width is the wider line plus 8 px. Height is one or two rows of field_78288_b plus
        // padding, depending on whether line2 is present.
        int w = Math.max(field_73886_k.func_78256_a(line1),
                         field_73886_k.func_78256_a(line2 != null ? line2 : "")) + 8;
        int h = line2 != null ? field_73886_k.field_78288_b * 2 + 5 : field_73886_k.field_78288_b + 4;
        // Prefers a spot 10 px right of the cursor and above it. The box flips left if it would
        // come within 4 px of the right edge, and below if its top would sit above y = 4. With the
        // mouse at (390, 20), a 400 px screen, w = 60 and h = 12: 400 + 60 exceeds 396, so tx
        // becomes 324, and ty = 2 becomes 34.
        int tx = mx + 10, ty = my - h - 6;
        if (tx + w > field_73880_f - 4) tx = mx - w - 6;
        if (ty < 4) ty = my + 14;

        // The dark outer rectangle is 1 px larger than the body, with border-coloured lines down
        // both sides.
        func_73734_a(tx - 1, ty - 1, tx + w + 1, ty + h + 1, 0xD0000000);
        func_73734_a(tx, ty, tx + w, ty + h, 0x90101020);
        func_73728_b(tx - 1, ty - 1, ty + h + 1, COLOR_BORDER);
        func_73728_b(tx + w, ty - 1, ty + h + 1, COLOR_BORDER);

        field_73886_k.func_78261_a(line1, tx + 4, ty + 3, COLOR_WHITE);
        if (line2 != null) {
            field_73886_k.func_78261_a(line2, tx + 4, ty + 3 + field_73886_k.field_78288_b, COLOR_GRAY);
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────────

    private void renderItem(ItemStack stack, int x, int y) {
        // Depth test is enabled only around the two ITEM_RENDER calls and then disabled, so the
        // text and rectangles drawn later in the frame are not depth-tested. The RenderHelper
        // calls bracket the same span.
        RenderHelper.func_74520_c();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        ITEM_RENDER.func_82406_b(field_73886_k, field_73882_e.field_71446_o, stack, x, y);
        ITEM_RENDER.func_77021_b(field_73886_k, field_73882_e.field_71446_o, stack, x, y);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        RenderHelper.func_74518_a();
    }

    /**
     * Returns null when the id has no item or the lookup throws, as an itemId outside
     * Item.field_77698_e does. Amounts below 1 become a stack size of 1, while the label and
     * tooltip still use ri.amount.
     */
    private ItemStack buildStack(RewardItemData ri) {
        try {
            Item item = Item.field_77698_e[ri.itemId];
            if (item == null) return null;
            return new ItemStack(item, Math.max(1, ri.amount), ri.damage);
        } catch (Exception e) { return null; }
    }

    /**
     * Null gives an empty string. Strings over max keep max - 2 characters plus two dots, so the
     * result is exactly max long; a 20-character name with max 14 becomes 12 characters plus two
     * dots.
     */
    private static String truncate(String s, int max) {
        if (s == null) return "";
        return s.length() <= max ? s : s.substring(0, max - 2) + "..";
    }

    /**
     * Matches the three known phase names to coloured labels. Any other value, null included, gets
     * the last label, because the constant is the receiver of equals.
     */
    private static String formatPhase(String phase) {
        if ("ACTIVE".equals(phase))       return "\u00A7a\u25CF \u0410\u043A\u0442\u0438\u0432\u043D\u043E";
        if ("DEACTIVATION".equals(phase)) return "\u00A76\u25CF \u0414\u0435\u0430\u043A\u0442\u0438\u0432\u0430\u0446\u0438\u044F";
        if ("REACTIVATION".equals(phase)) return "\u00A7b\u25CF \u0420\u0435\u0430\u043A\u0442\u0438\u0432\u0430\u0446\u0438\u044F";
        return "\u00A77\u25CF \u041E\u0436\u0438\u0434\u0430\u043D\u0438\u0435";
    }

    /**
     * Uses the same matching as formatPhase to pick the phase text colour; unknown and null phases
     * are gray.
     */
    private static int phaseColor(String phase) {
        if ("ACTIVE".equals(phase))       return 0xFF55FF55;
        if ("DEACTIVATION".equals(phase)) return 0xFFFFAA00;
        if ("REACTIVATION".equals(phase)) return 0xFF55FFFF;
        return COLOR_GRAY;
    }

    /**
     * Zero or negative seconds give 00:00, and hours appear only from 3600 upward. 3725 gives h =
     * 1, m = 125 / 60 = 2 and sec = 5, so 01:02:05; 125 gives 02:05.
     */
    private static String formatTime(long s) {
        if (s <= 0) return "00:00";
        long h = s / 3600, m = (s % 3600) / 60, sec = s % 60;
        return h > 0
            ? String.format("%02d:%02d:%02d", h, m, sec)
            : String.format("%02d:%02d", m, sec);
    }

    @Override
    public void func_73869_a(char c, int key) {
        if (key == Keyboard.KEY_ESCAPE || key == Keyboard.KEY_I) {
            field_73882_e.func_71373_a(null);
        } else {
            super.func_73869_a(c, key);
        }
    }

    @Override
    public boolean func_73868_f() { return false; }
}
