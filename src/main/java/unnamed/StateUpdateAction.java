package unnamed;

/**
 * kind picks the handler, and the type p1 must have depends on it.
 */
public final class StateUpdateAction implements ActionCallback {
    public final byte kind;

    public final ViewModel viewModel;

    public StateUpdateAction(ViewModel viewModel, byte b) {
                this.kind = b;
                this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        ViewModel viewModel = this.viewModel;
                switch (kind) {
            case 0: {
                        Coordinates coordinates = (Coordinates) p1;
                        TextLayoutHolder layoutHolder = viewModel.getLayoutHolder();
                        // Without a layout holder, the coordinates are dropped.
                        if (layoutHolder != null) {
                            layoutHolder.coordinates = coordinates;
                        }
                        return unit;
            }
            case 1: {
                        StateHolder primaryVisible = viewModel.primaryVisible;
                        TextValue textValue = (TextValue) p1;
                        String newText = textValue.styledText.text;
                        StyledText committedText = viewModel.committedText;
                        // A null committed text compares as null. On a text change only one handle
                        // is hidden: the primary if it is visible, otherwise the secondary.
                        if (!Checks.areEqual(newText, committedText != null ? committedText.text : null)) {
                            HandleState none = HandleState.None;
                            viewModel.handleState.setValue(none);
                            if ((Boolean) primaryVisible.getValue()) {
                                primaryVisible.setValue(Boolean.FALSE);
                            } else {
                                viewModel.secondaryVisible.setValue(Boolean.FALSE);
                            }
                        }
                        // Both ranges reset on every call, even when the text is unchanged, and
                        // this happens before the listener runs.
                        long emptyRange = PackedRange.ZERO;
                        viewModel.setPrimaryRange(emptyRange);
                        viewModel.setSecondaryRange(emptyRange);
                        viewModel.valueListener.invoke(textValue);
                        RecomposeScope scope = viewModel.scope;
                        ScopeOwner owner = scope.owner;
                        if (owner != null) {
                            owner.invalidate(scope, null);
                        }
                        return unit;
            }
            // Kind 2 discards the run result, while kind 3 returns it.
            case 2: {
                        ActionEvent event = (ActionEvent) p1;
                        viewModel.actionRunner.run(event.action);
                        return unit;
            }
            case 3: {
                        ActionEvent event = (ActionEvent) p1;
                        return viewModel.actionRunner.run(event.action);
            }
            default: {
                        Boolean bool = (Boolean) p1;
                            viewModel.modeFlag.setValue(bool);
                             return unit;
            }
        }
    }
}
