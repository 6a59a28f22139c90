/*
 * The "AnimationCreation" command, gated by "ac.main". Its subcommands are the wand and
 * animation-creation arguments, and the help listing shows them in the order they are added below.
 */
package cc.galtenex.animation.commands.main;

import cc.galtenex.animation.commands.FunkeCommand;
import cc.galtenex.animation.commands.main.arguments.CreateAnimationArgument;
import cc.galtenex.animation.commands.main.arguments.WandArgument;

public class MainCommand extends FunkeCommand {
    public MainCommand() {
        super("AnimationCreation", "The main command of AnimationCreation.", "ac.main");
    }

    @Override
    public void addArguments() {
        this.getArguments().add(new WandArgument());
        this.getArguments().add(new CreateAnimationArgument());
    }
}
