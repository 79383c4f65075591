// The game's part in one short run: players use the named items, then what each job gave is printed.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.valnorex.glovesnbelts.GlovesAndBelts;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.client.render.CuriosLayer;

public final class Example {
    private static final DecimalFormat NUMBER = new DecimalFormat("0.###");
    private static final int LIGHT = 0xF000F0;
    private static final PrintStream OUT = System.out;

    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        CreativeModeTab tab = GlovesAndBelts.TAB.get();
        OUT.println("Items: " + ForgeRegistries.ITEMS.getValues().size());
        OUT.println("Tab " + tab.getDisplayName().getString() + " (icon " + id(tab.getIconItem()) + "): "
                + tab.getDisplayItems().stream().map(Example::id).collect(Collectors.joining(", ")));

        boolean slim = List.of(args).contains("--slim");
        Player server = new Player(new Level(false));
        AbstractClientPlayer client = new AbstractClientPlayer(new Level(true), slim ? "slim" : "default");
        List<ItemStack> used = new ArrayList<>();
        for (String arg : args) {
            if (arg.equals("--slim")) continue;
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(GlovesAndBelts.MODID, arg));
            if (item == null) {
                OUT.println("Unknown item, skipped: " + arg);
                continue;
            }
            used.add(new ItemStack(item));
            boolean equipped = server.use(new ItemStack(item)) & client.use(new ItemStack(item));
            OUT.println((equipped ? "Equipped " : "Not equipped: ") + arg);
        }

        server.tick();
        for (AttributeInstance attribute : server.getAttributes()) {
            if (attribute.getValue() != attribute.getBaseValue()) {
                OUT.println("Attribute " + attribute.getAttribute().m_22087_() + ": "
                        + NUMBER.format(attribute.getBaseValue()) + " -> " + NUMBER.format(attribute.getValue()));
            }
        }
        server.setSprinting(true);
        server.tick();
        OUT.println("Movement speed while sprinting: " + NUMBER.format(server.m_21051_(Attributes.f_22279_).getValue()));
        server.setSprinting(false);
        server.tick();
        OUT.println("Health lost to 10 damage: plain " + lost(server, p -> p.hurt(new DamageSource(), 10))
                + ", projectile " + lost(server, p -> p.hurt(new DamageSource(DamageTypeTags.f_268524_), 10))
                + ", freezing " + lost(server, p -> p.hurt(new DamageSource(DamageTypeTags.f_268419_), 10)));
        OUT.println("Damage from a 6-block fall: " + lost(server, p -> p.causeFallDamage(6, 1)));
        OUT.println("Break speed: 4 -> " + NUMBER.format(server.getDigSpeed(4)));
        for (ItemStack stack : used) {
            OUT.println("Tooltip of " + id(stack) + ": " + stack.getTooltipLines(client).stream()
                    .map(Component::getString).collect(Collectors.joining(" | ")));
        }

        PlayerRenderer renderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(client);
        OUT.println("Third person (" + client.m_108564_() + " arms): "
                + drawn(buffer -> new CuriosLayer<>(renderer).render(new PoseStack(), buffer, LIGHT, client)));
        OUT.println("First person, right arm: "
                + drawn(buffer -> renderer.renderRightHand(new PoseStack(), buffer, LIGHT, client)));
        OUT.println("First person, left arm: "
                + drawn(buffer -> renderer.renderLeftHand(new PoseStack(), buffer, LIGHT, client)));
    }

    public static Map<RenderType, VertexConsumer> draw(Consumer<MultiBufferSource> render) {
        Map<RenderType, VertexConsumer> drawn = new LinkedHashMap<>();
        render.accept(type -> drawn.computeIfAbsent(type, key -> new VertexConsumer()));
        return drawn;
    }

    private static String drawn(Consumer<MultiBufferSource> render) {
        Map<RenderType, VertexConsumer> drawn = draw(render);
        return drawn.isEmpty() ? "nothing" : drawn.entrySet().stream()
                .map(entry -> entry.getKey().texture() + " (" + entry.getValue().cubes.size() + " cubes)")
                .collect(Collectors.joining(", "));
    }

    private static String lost(Player player, Consumer<Player> hit) {
        float before = player.m_21223_();
        hit.accept(player);
        float lost = before - player.m_21223_();
        player.m_21153_(before);
        return NUMBER.format(lost);
    }

    private static String id(ItemStack stack) { return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path(); }
}
